/*
 * Sets up the frame editor: onCreate picks the frame and thumbnail arrays from
 * SessionState.currentIndex, decodes the frame chosen by the "position" extra into the collage
 * view, and fills the frame strip. It also gives each tool button a listener that receives this
 * activity. The view's size is recorded into displaySize after layout, and updateItemImage decodes
 * pictures to that size. The text dialog points many alias fields at a few dialog views, so the
 * shared listener classes find its controls under any name. Picked or edited photos come back
 * through onActivityResult to background tasks, and a wish picked on another screen comes back
 * through BaseApplication.pickedWish on resume.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import app.collage.ui.MultiHandler;
import app.collage2.ActivityContext;
import app.collage2.AlignCycleListener;
import app.collage2.BackgroundToolClickListener;
import app.collage2.BcardClickListener;
import app.collage2.BorderToolClickListener;
import app.collage2.ButtonClickListener;
import app.collage2.CollageApp;
import app.collage2.CollageHost;
import app.collage2.CollageItem;
import app.collage2.CollageItemAdapter;
import app.collage2.CollageSeekBarListener;
import app.collage2.CollageTabClickListener;
import app.collage2.FilterToolClickListener;
import app.collage2.ImageEditTask;
import app.collage2.LayoutClickListener;
import app.collage2.LayoutRow;
import app.collage2.PanelSelector;
import app.collage2.PanelSwitchListener;
import app.collage2.PhotoToolClickListener;
import app.collage2.SessionState;
import app.collage2.ShowcaseClickListener;
import app.collage2.ShowcaseTemplates;
import app.collage2.StickerToolClickListener;
import app.collage2.TabClickListener;
import app.collage2.TapListener;
import app.collage2.TemplateClickListener;
import app.collage2.TextDoneListener;
import app.collage2.TextTabClickListener;
import app.collage2.TextToolClickListener;
import app.collage2.ThumbnailResources;
import app.collage2.TouchPointState;
import app.collage2.ViewIdMap;
import app.collage3.BackgroundTask;
import app.colorpicker.ColorPickerDialogBuilder;
import app.consent.ConsentCallbackAdapter;
import app.handlers.BaseApplication;
import app.share.ShareHost;
import app.task.PhotoLoadTask;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * The frame editor: one frame of the family chosen by SessionState.currentIndex, with a "+" per
 * photo slot, the tool panels, the text dialog and save.
 */
public class CreateCollageActivity extends Activity implements ActivityContext, CollageHost, ButtonClickListener, TapListener {
    /** Read by the flip; nothing assigns it. */
    public static File outputFile;

    /**
     * Receives the frame bitmap, the slot marker, the empty overlay and the click and tap
     * listeners in onCreate.
     */
    public CollageView collageView;
    /** The view drawn into the saved picture. */
    public View collageContainer;
    public View editorPanel;
    public View optionsPanel;
    /**
     * toolMenu, slotSelector and collageLayoutView all refer to one PanelSelector over
     * editorPanel, set in onCreate.
     */
    public PanelSelector toolMenu;
    public PanelSelector slotSelector;
    public PanelSelector collageLayoutView;
    /** 1-based slot that a picked photo goes into. */
    public int selectedIndex;
    public CollageItem selectedItem;
    public TouchPointState selectedTouchPoint;
    public ProgressDialog progressDialog;
    public Bitmap editBitmap;
    public Bitmap tempBitmap;
    public String imagePath;
    public String tempImagePath;
    /** Drawable id of the frame shown. */
    public int selectedFrameId;
    /** View pixels per unit of the 600 by 600 space the slot shapes are given in. */
    public float scaleX;
    public float scaleY;
    /** Size of the collage view. */
    public Point displaySize;
    public int itemCounter;
    public boolean secondColorMode;

    /**
     * Null until showTextDialog first runs; onResume checks this before writing a picked wish into
     * the text.
     */
    public Dialog textDialog;
    public EditText textInput;
    public TextView collageTextView;
    public TextView textView;
    /**
     * Reset to 0 each time the text dialog opens.
     */
    public int textBackgroundColor;
    public SeekBar alphaSeekBar;
    /** 1 centre, 2 left, 3 right. */
    public int textAlignment = 1;
    /** Font files in the assets. */
    public String[] fontPaths = new String[]{"fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSerif-Italic.ttf", "fonts/DejaVuSansMono-Bold.ttf"};
    /**
     * These tab, button and panel fields are aliases: showTextDialog points several of them at
     * each of the dialog's views, so a listener reading any of the names reaches the same control.
     */
    public View keyboardTab, secondTextTab, thirdTextTab, fourthTextTab, fifthTextTab, sixthTextTab;
    public View firstTabButton, secondTabButton, thirdTabButton, fourthTabButton, fifthTabButton, sixthTabButton;
    public View firstTextButton, secondTextButton, thirdTextButton, listPanelButton, lastTextButton;
    public ImageView alignButton;
    public View fontButton1, fontButton2, fontButton3, fontButton4, fontButton5, colorButton;
    public View firstPanel, thirdPanel, fourthPanel, primaryPanel, secondaryPanel, secondOptionPanel, thirdOptionPanel, fourthOptionPanel;
    public View recyclerContainer, selectionView, tabContainer;
    public GridView listPanel;
    public GridView itemRecyclerView;

    /** Stickers offered by the sticker tool. */
    public static final int[] stickers = new int[]{R.drawable.collage_sticker1, R.drawable.collage_sticker2, R.drawable.collage_sticker3};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, which a window feature request requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.create_collage);
        collageView = findViewById(R.id.collage_view);
        collageContainer = findViewById(R.id.collage_container);
        editorPanel = findViewById(R.id.editor_panel);
        optionsPanel = findViewById(R.id.panel_brush);
        toolMenu = new PanelSelector((ViewGroup) editorPanel);
        slotSelector = toolMenu;
        collageLayoutView = toolMenu;

        int[] frames;
        int[] thumbs;
        // Chooses the frame family: 2 gives the cake frames and thumbnails, 3 the cards, and any
        // other value the showcase frames.
        switch (SessionState.currentIndex) {
            case 2:
                frames = LayoutRow.cakeDrawables;
                thumbs = ThumbnailResources.cakeOnPhotoThumbs;
                break;
            case 3:
                frames = CollageApp.cardDrawables;
                thumbs = ThumbnailResources.birthdayCardThumbs;
                break;
            default:
                frames = ShowcaseTemplates.showcaseDrawables;
                thumbs = ThumbnailResources.birthdayFrameThumbs;
                break;
        }
        // With no "position" extra the first frame is used; an index past the end of frames throws
        // ArrayIndexOutOfBoundsException.
        selectedFrameId = frames[getIntent().getIntExtra("position", 0)];
        // layoutIndex gets the drawable id itself, not a position.
        collageView.layoutIndex = selectedFrameId;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps the frame's alpha channel at full precision.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        collageView.image = BitmapFactory.decodeResource(getResources(), selectedFrameId, options);
        // The marker bitmap the view draws on each photo slot.
        collageView.stickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.collage_add);
        // Nothing is laid over the frame: an empty layer.
        collageView.setImages(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // This activity answers both the view's button clicks and its taps, through the
        // ButtonClickListener and TapListener interfaces.
        collageView.setOnButtonClickListener(this);
        collageView.setOnTapListener(this);
        // A global layout listener runs on every layout pass, so displaySize follows later size
        // changes; before the first pass it is null.
        collageView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            displaySize = new Point(collageView.getWidth(), collageView.getHeight());
            collageView.origin = displaySize;
        });

        // The frame strip: each thumbnail's view id is its index in frames.
        ViewIdMap.indexById = frames;
        LinearLayout strip = findViewById(R.id.template_strip);
        // Each thumbnail is a square one fifth of the screen width, for example 216 px on a 1080
        // px screen, so five fit across.
        int size = getResources().getDisplayMetrics().widthPixels / 5;
        for (int i = 0; i < thumbs.length; i++) {
            ImageView thumb = new ImageView(this);
            // The view id is set to the index i, which ViewIdMap.indexById turns back into the
            // frame drawable.
            thumb.setId(i);
            thumb.setImageResource(thumbs[i]);
            thumb.setOnClickListener(new TemplateClickListener(this, thumb));
            strip.addView(thumb, new LinearLayout.LayoutParams(size, size));
        }

        // Each tool button gets its own listener class built around this activity.
        findViewById(R.id.tool_background).setOnClickListener(new BackgroundToolClickListener(this));
        findViewById(R.id.tool_layout).setOnClickListener(new LayoutClickListener(this));
        findViewById(R.id.tool_showcase).setOnClickListener(new ShowcaseClickListener(this));
        findViewById(R.id.tool_bcard).setOnClickListener(new BcardClickListener(this));
        findViewById(R.id.tool_photo).setOnClickListener(new PhotoToolClickListener(this));
        findViewById(R.id.tool_sticker).setOnClickListener(new StickerToolClickListener(this));
        findViewById(R.id.tool_filter).setOnClickListener(new FilterToolClickListener(this));
        findViewById(R.id.tool_text).setOnClickListener(new TextToolClickListener(this));
        findViewById(R.id.tool_brush).setOnClickListener(new BorderToolClickListener(this));

        // The colour picker's handler is given the private "collage" preferences and this
        // activity.
        findViewById(R.id.background_color).setOnClickListener(v ->
                new ColorPickerDialogBuilder(this, new MultiHandler(getSharedPreferences("collage", Context.MODE_PRIVATE), this, 28)).dialog.show());
        ((GridView) findViewById(R.id.panel_sticker)).setAdapter(new CollageItemAdapter(this, stickers, this, 2));
        // Each tap builds a new dialog, because showTextDialog creates one on every call.
        findViewById(R.id.add_text).setOnClickListener(v -> showTextDialog());
        ((SeekBar) findViewById(R.id.brush_size)).setOnSeekBarChangeListener(new CollageSeekBarListener(this, 0));
        // Each tap flips draw mode on or off.
        findViewById(R.id.brush_draw).setOnClickListener(v -> collageView.drawMode = !collageView.drawMode);
        // A new task is built on every tap of Save.
        findViewById(R.id.save).setOnClickListener(v -> new BackgroundTask(this).execute());
    }

    /**
     * Opens the text dialog: the text, its six tabs (keyboard, font, colour, background, align,
     * done) and the birthday-wish pick.
     */
    public final void showTextDialog() {
        // A new dialog on each call; every field below is then pointed at this dialog's views,
        // dropping the earlier ones.
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.collage_text_dialog);
        textInput = textDialog.findViewById(R.id.text_input);
        // Both TextView fields are the same EditText, so text read or styled through either name
        // is the input itself.
        collageTextView = textInput;
        textView = textInput;
        textBackgroundColor = 0;
        // Each new text starts centred, value 1 in the alignment scheme.
        textAlignment = 1;
        View keyboard = textDialog.findViewById(R.id.tab_keyboard);
        View font = textDialog.findViewById(R.id.tab_font);
        View color = textDialog.findViewById(R.id.tab_color);
        View background = textDialog.findViewById(R.id.tab_background);
        alignButton = textDialog.findViewById(R.id.tab_align);
        View done = textDialog.findViewById(R.id.tab_done);
        // Chained assignment: the keyboard tab is also firstTabButton, firstTextButton and
        // colorButton, and each line below does the same for one tab.
        keyboardTab = firstTabButton = firstTextButton = colorButton = keyboard;
        secondTextTab = secondTabButton = secondTextButton = fontButton1 = font;
        thirdTextTab = thirdTabButton = thirdTextButton = fontButton2 = color;
        fourthTextTab = fourthTabButton = listPanelButton = fontButton3 = background;
        fifthTextTab = fifthTabButton = fontButton4 = alignButton;
        sixthTextTab = sixthTabButton = lastTextButton = fontButton5 = done;
        itemRecyclerView = textDialog.findViewById(R.id.text_item_grid);
        listPanel = textDialog.findViewById(R.id.text_color_grid);
        recyclerContainer = textDialog.findViewById(R.id.text_alpha_panel);
        alphaSeekBar = textDialog.findViewById(R.id.text_alpha);
        // The second argument tells the shared listener class which slider it serves: 0 for the
        // brush size in onCreate, 1 for this alpha slider.
        alphaSeekBar.setOnSeekBarChangeListener(new CollageSeekBarListener(this, 1));
        firstPanel = itemRecyclerView;
        // Three panel names share the colour grid and four share the alpha panel, so switching
        // code can show or hide any of them by name.
        primaryPanel = secondaryPanel = secondOptionPanel = listPanel;
        thirdPanel = fourthPanel = thirdOptionPanel = fourthOptionPanel = recyclerContainer;
        selectionView = tabContainer = textInput;
        // Each of the six tabs gets a different listener class.
        keyboard.setOnClickListener(new TextTabClickListener(this));
        font.setOnClickListener(new CollageTabClickListener(this));
        color.setOnClickListener(new TabClickListener(this));
        background.setOnClickListener(new PanelSwitchListener(this));
        alignButton.setOnClickListener(new AlignCycleListener(this));
        done.setOnClickListener(new TextDoneListener(this));
        textDialog.findViewById(R.id.text_wish).setOnClickListener(v -> {
            // The wishes screens hand the chosen wish back through pickedWish.
            BaseApplication.selectedCategory = "1";
            // Both statics are set before the wishes screen is launched, so that screen can read
            // them when it starts.
            BaseApplication.pickingWish = true;
            new ConsentCallbackAdapter(1, this).launch();
        });
        // Set before the dialog shows; nothing in this method sets it back.
        collageView.textEditing = true;
        textDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A wish is pasted only while the dialog is open, and pickedWish is then cleared so a
        // later resume does not paste it again.
        if (BaseApplication.pickedWish != null && textDialog != null && textDialog.isShowing()) {
            textInput.setText(BaseApplication.pickedWish);
            BaseApplication.pickedWish = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 100 loads a picked photo, 101 takes an edited picture from the "savepath" extra, and 102
        // sends a picked photo to ImageEditTask with mode 2; other codes do nothing.
        switch (requestCode) {
            case 100: {
                // The picked content Uri is turned into a path; when that gives null, nothing is
                // loaded.
                String path = ShareHost.resolve(this, data.getData());
                if (path != null) {
                    new PhotoLoadTask(this).execute(new String[]{path});
                }
                return;
            }
            case 101:
                new ImageEditTask(this, data.getStringExtra("savepath"), 1).execute();
                return;
            case 102: {
                String path = ShareHost.resolve(this, data.getData());
                if (path != null) {
                    new ImageEditTask(this, path, 2).execute();
                }
                return;
            }
        }
    }

    /**
     * Maps a rectangle at a slot point of the frame to view coordinates, and sets scaleX and
     * scaleY for the slot shapes, which are given in a 600 by 600 space over the fitted frame.
     */
    public final RectF getImageBounds(Point size, RectF rect) {
        RectF bounds = collageView.imageBounds;
        // The left margin of the fitted frame is taken off twice, once per side; for example a
        // 1080 px width with a 40 px margin gives (1080 - 80) / 600, about 1.67.
        scaleX = (size.x - 2.0f * bounds.left) / 600.0f;
        scaleY = (size.y - 2.0f * bounds.top) / 600.0f;
        // Both corners go through the view's own mapping, so the rectangle follows however the
        // frame is fitted.
        PointF topLeft = collageView.mapToImage(size, rect.left, rect.top);
        PointF bottomRight = collageView.mapToImage(size, rect.right, rect.bottom);
        return new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
    }

    /**
     * Puts the picture at path into item in place of old, keeping the item's centre, scale,
     * rotation and clip.
     */
    public static void updateItemImage(CreateCollageActivity activity, String path, Bitmap old, CollageItem item) {
        // The picture is decoded to fit the view's current size, which the layout listener in
        // onCreate sets.
        Bitmap bitmap = com.bumptech.glide.AppUtils.decodeToFit(activity, activity.displaySize.x, activity.displaySize.y, path);
        // An unreadable file leaves the item as it was.
        if (bitmap == null) {
            return;
        }
        item.bitmap = bitmap;
        // The stored size is that of the decoded bitmap, not of the file.
        item.bitmapWidth = bitmap.getWidth();
        item.bitmapHeight = bitmap.getHeight();
        item.inputPath = path;
        // A scale of 0 is taken as 1, so a new item keeps its centre and rotation and is drawn at
        // full size.
        item.setTransform(item.centerX, item.centerY, item.scaleX == 0.0f ? 1.0f : item.scaleX, item.scaleY == 0.0f ? 1.0f : item.scaleY, item.rotation);
    }

    /**
     * Hides the soft keyboard for the window that holds view.
     */
    public static void hideKeyboard(CreateCollageActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // Opens the main screen and ends this one, so the editor leaves the back stack.
        startActivity(new Intent(this, Activity_Launcher_Main.class));
        finish();
    }
}
