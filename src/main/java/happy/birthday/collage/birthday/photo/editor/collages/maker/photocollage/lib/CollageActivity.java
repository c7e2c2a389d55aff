/*
 * Builds a collage editor from photos named in the intent. onCreate decodes the photos into a
 * square the width of the screen, skipping any that fail to decode. buildTemplates then turns each
 * layer of the CollageLayout for that photo count into a template on collageView, loading masks
 * into a cache kept on the view. The method also wires the layout and background lists, the
 * buttons and both seek bars, and restores texts and stickers from saved state.
 * onSaveInstanceState writes the same two keys back. Photos must be loaded before buildTemplates
 * and the layout adapter run, since both index by the photo count.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageAnimator;
import app.collage.CollageDialogClickListener;
import app.collage.CollagePiece;
import app.collage.CollageStickerListener;
import app.collage.CollageTemplate;
import app.collage.CollageView2;
import app.collage.CollageViewCallbacks;
import app.collage.EmptyDialogClickListener;
import app.collage.TapGestureListener;
import app.collage.layout.CollageLayout;
import app.collage.layout.IndexedMask;
import app.collage.layout.LayerMask;
import app.collage.ui.MultiHandler;
import app.sticker.StickerFragment;
import app.sticker.StickerView;
import app.textedit.TextEditFragment;
import app.textedit.TextEditor;
import collage.CollageBoard;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import imaging.BitmapLoader;
import sticker.StickerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery collage editor: the picked photos (photo_id_list, photo_orientation_list) in the
 * layouts for their count, or as a scrapbook (is_scrap_book); layouts, spacing, corners,
 * background, stickers and text; delete a photo, home, save.
 */
public class CollageActivity extends FragmentActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /** The photo handed between the editors and the effects screen. */
    public static Bitmap sharedBitmap;

    public CollageView2 collageView;
    /**
     * Set to the same object as collageView in onCreate.
     */
    public CollageBoard collageBoard;
    /**
     * Screen width in pixels; the collage is a square of this size, so viewWidth and viewHeight
     * are set to it as well.
     */
    public int collageSize;
    public int viewWidth;
    public int viewHeight;
    public boolean simpleDrawMode;
    /**
     * The texts handed to each TextEditor; onCreate replaces the list with the saved one when
     * present, and onSaveInstanceState serializes it.
     */
    public ArrayList textItems = new ArrayList();
    public FrameLayout stickerContainer;
    public Context context;
    public Context activityContext;
    public CollageStickerListener stickerSelectionListener;
    public StickerFragment stickerFragment;
    /**
     * The loaded photo count minus one.
     */
    public int layoutGroup;
    public boolean hasChanges;
    public RelativeLayout mainLayout;
    public TextEditor textOverlay;
    public TextEditFragment textFragment;
    public CollageViewCallbacks textFragmentListener;
    public int selectedPosition;
    /**
     * Holds the background pattern adapter built in onCreate.
     */
    public final List adapters = new ArrayList();
    public View optionsPanel;
    /**
     * Decoded photos in intent order; a failed decode is dropped, so an index here can be lower
     * than the same photo's index in photo_id_list.
     */
    public Bitmap[] sourceBitmaps;
    public boolean scrapbookMode;
    public Bitmap removeIcon;
    public Bitmap scaleIcon;
    /**
     * 6 dp in pixels, truncated; at density 3 it is 18. Applied to each scrapbook piece in
     * buildTemplates.
     */
    public int scrapbookFrameWidth;
    public CollageAnimator layoutAdapter;
    /**
     * Receives the indexes 0, 1 and 2 from the three background buttons in onClick.
     */
    public MultiHandler backgroundHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        context = this;
        activityContext = this;
        mainLayout = findViewById(R.id.collage_main_layout);
        collageView = findViewById(R.id.collage_view);
        collageBoard = collageView;
        // Gives the view a way back to this activity.
        collageView.activity = this;
        collageView.gestureDetector = new GestureDetector(this, new TapGestureListener(this, collageView));
        stickerContainer = findViewById(R.id.sticker_view_container);
        optionsPanel = findViewById(R.id.collage_options_panel);
        stickerSelectionListener = new CollageStickerListener(this);
        textFragmentListener = new CollageViewCallbacks(this);
        removeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.scrapbook_remove);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.scrapbook_scale);
        scrapbookFrameWidth = (int) (6 * getResources().getDisplayMetrics().density);

        // The ids and orientations form parallel arrays: orientations[i] is read for ids[i], so
        // the orientation array must be at least as long as the id array.
        long[] ids = getIntent().getLongArrayExtra("photo_id_list");
        int[] orientations = getIntent().getIntArrayExtra("photo_orientation_list");
        scrapbookMode = getIntent().getBooleanExtra("is_scrap_book", false);
        collageSize = getResources().getDisplayMetrics().widthPixels;
        viewWidth = collageSize;
        viewHeight = collageSize;
        ArrayList<Bitmap> loaded = new ArrayList<>();
        // Without ids, the single photo comes from selected_image_path and the id loop below runs
        // zero times.
        if (ids == null) {
            // One photo handed over by its file path (PhotoPickerActivity, request 42).
            ids = new long[0];
            // Scaled to collageSize; a null result leaves the photo out.
            Bitmap photo = com.bumptech.glide.AppUtils.decodeScaled(getIntent().getStringExtra("selected_image_path"), collageSize);
            if (photo != null) {
                loaded.add(photo);
            }
        }
        for (int i = 0; i < ids.length; i++) {
            // Each photo is decoded at its stored orientation and scaled to collageSize; a null
            // result is skipped.
            Bitmap bitmap = BitmapLoader.decode(this, ids[i], orientations[i], collageSize);
            if (bitmap != null) {
                loaded.add(bitmap);
            }
        }
        sourceBitmaps = loaded.toArray(new Bitmap[0]);
        layoutGroup = sourceBitmaps.length - 1;
        // Runs before buildTemplates so the view knows its size before templates are added.
        collageView.setCollageSize(collageSize);
        buildTemplates();

        RecyclerView layoutList = findViewById(R.id.collage_layout_list);
        layoutList.setLayoutManager(new LinearLayoutManager(0));
        // The icon set is chosen by photo count minus one; for example, three photos select
        // layoutIcons[2].
        layoutAdapter = new CollageAnimator(CollageLayout.layoutIcons[sourceBitmaps.length - 1], stickerSelectionListener, null);
        layoutList.setAdapter(layoutAdapter);
        RecyclerView backgroundList = findViewById(R.id.collage_background_list);
        backgroundList.setLayoutManager(new LinearLayoutManager(0));
        // The pattern adapter draws on collageView and is kept in adapters.
        adapters.add(new CollageAnimator(new int[]{R.drawable.collage_pattern1, R.drawable.collage_pattern2, R.drawable.collage_pattern3}, null, collageView));
        backgroundHandler = new MultiHandler(backgroundList, this, 30);
        // All eight buttons share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.button_collage_bg_none, R.id.button_collage_bg_color, R.id.button_collage_bg_pattern,
                R.id.button_collage_sticker, R.id.button_collage_text, R.id.button_collage_delete, R.id.button_collage_home, R.id.button_collage_save}) {
            findViewById(id).setOnClickListener(this);
        }
        ((SeekBar) findViewById(R.id.seekbar_collage_space)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(R.id.seekbar_collage_corner)).setOnSeekBarChangeListener(this);
        // With a single photo the delete button is hidden from the start.
        if (sourceBitmaps.length == 1) {
            onSingleImageLeft(this);
        }

        if (savedInstanceState != null) {
            ArrayList texts = (ArrayList) savedInstanceState.getSerializable("text_data");
            // The saved text list replaces the empty one only when it exists.
            if (texts != null) {
                textItems = texts;
            }
            Parcelable[] stickers = savedInstanceState.getParcelableArray("sticker_data_array");
            if (stickers != null) {
                // Each sticker is rebuilt from its resource id with the shared remove and scale
                // icons, given the selection listener, and added to the container in the order
                // saved.
                for (Parcelable parcelable : stickers) {
                    StickerData data = (StickerData) parcelable;
                    StickerView stickerView = new StickerView(this, BitmapFactory.decodeResource(getResources(), data.resId), data, removeIcon, scaleIcon, data.resId);
                    stickerView.setStickerViewSelectedListener(stickerSelectionListener);
                    stickerContainer.addView(stickerView);
                }
            }
        }
    }

    /** A template per layout of the photo count, as CollageDialogClickListener rebuilds them. */
    public void buildTemplates() {
        // Builds a square layout for the photo count, in scrapbook form when that mode is on; each
        // of its layers becomes one template.
        CollageLayout layout = CollageLayout.create(sourceBitmaps.length, collageSize, collageSize, scrapbookMode);
        for (Object layerObject : layout.layers) {
            LayerMask layer = (LayerMask) layerObject;
            // There is one piece per shape, and piece j takes sourceBitmaps[j], so no layer may
            // have more shapes than there are loaded photos.
            CollagePiece[] pieces = new CollagePiece[layer.shapes.size()];
            for (int j = 0; j < pieces.length; j++) {
                Bitmap mask = null;
                // Every mask whose pieceIndex matches is loaded and the last one wins; a piece
                // without a matching mask gets null.
                for (Object indexed : layer.masks) {
                    if (((IndexedMask) indexed).pieceIndex == j) {
                        mask = maskBitmap(((IndexedMask) indexed).maskId);
                    }
                }
                pieces[j] = new CollagePiece((PointF[]) layer.shapes.get(j), sourceBitmaps[j], collageSize, collageSize, mask,
                        scrapbookMode, j, removeIcon, scaleIcon, collageView.pieceStyle);
                if (scrapbookMode) {
                    pieces[j].applyScrapbookStyle(scrapbookFrameWidth);
                }
            }
            CollageTemplate template = new CollageTemplate(pieces);
            // The layer's selected index is applied only when it falls inside the piece range;
            // otherwise the template keeps its own default.
            if (layer.selectedIndex >= 0 && layer.selectedIndex < pieces.length) {
                template.selectedIndex = layer.selectedIndex;
            }
            // templates and templateScales grow together, so the scale for a template sits at the
            // same index.
            collageView.templates.add(template);
            collageView.templateScales.add(CollageView2.computeScale(pieces));
        }
        // Refreshes once, after every template has been added.
        collageView.refreshLayout();
    }

    /**
     * Looks up maskId's position in collageView.maskIds and loads the bitmap at most once per
     * position into a cache array of the same length, allocated on first use. For example, if
     * maskIds is {7, 9}, asking for 9 loads slot 1, and a later request returns the cached bitmap.
     * An id not in the list returns null.
     */
    public Bitmap maskBitmap(int maskId) {
        for (int k = 0; k < collageView.maskIds.length; k++) {
            if (collageView.maskIds[k] == maskId) {
                if (collageView.maskBitmaps == null) {
                    collageView.maskBitmaps = new Bitmap[collageView.maskIds.length];
                }
                if (collageView.maskBitmaps[k] == null) {
                    collageView.maskBitmaps[k] = collageView.loadMaskBitmap(maskId);
                }
                return collageView.maskBitmaps[k];
            }
        }
        return null;
    }

    /** With one photo left there is nothing to delete. */
    public static void onSingleImageLeft(CollageActivity activity) {
        // GONE also removes the button's space from the layout.
        activity.findViewById(R.id.button_collage_delete).setVisibility(View.GONE);
    }

    /**
     * Each call adds a new TextEditor to mainLayout over the shared textItems and the collage's
     * canvas matrix, with textFragmentListener receiving the callbacks.
     */
    public void createTextOverlay() {
        textOverlay = new TextEditor(this, textItems, collageView.canvasMatrix, textFragmentListener);
        textOverlay.setApplyTextListener(textFragmentListener);
        mainLayout.addView(textOverlay);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The three background buttons select indexes 0, 1 and 2 in the background handler.
        if (id == R.id.button_collage_bg_none) {
            backgroundHandler.onItemSelected(0);
        } else if (id == R.id.button_collage_bg_color) {
            backgroundHandler.onItemSelected(1);
        } else if (id == R.id.button_collage_bg_pattern) {
            backgroundHandler.onItemSelected(2);
        } else if (id == R.id.button_collage_sticker) {
            FragmentManager fm = mFragments.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fm);
            // The first tap adds the fragment under a tag; later taps show the same instance
            // again. The listener and sticker count are refreshed on every tap.
            if (stickerFragment == null) {
                stickerFragment = new StickerFragment();
                transaction.doAddOp(R.id.collage_sticker_fragment_container, stickerFragment, "myFragmentTag", 1);
            } else {
                transaction.show(stickerFragment);
            }
            transaction.commitInternal(false);
            stickerFragment.listener = textFragmentListener;
            stickerFragment.setStickerCount(stickerContainer.getChildCount());
        } else if (id == R.id.button_collage_text) {
            // An editor closed by apply or cancel is made again with the stored texts.
            if (textOverlay != null && textOverlay.getParent() == null) {
                // Cleared so that the text request below does not find a detached editor.
                textOverlay = null;
            }
            textFragmentListener.onTextEditRequested(null);
        } else if (id == R.id.button_collage_delete) {
            // Yes passes kind 1 to CollageDialogClickListener and no passes kind 0.
            new AlertDialog.Builder(this).setMessage(R.string.collage_delete_photo)
                    .setPositiveButton(R.string.collage_yes, new CollageDialogClickListener(this, 1))
                    .setNegativeButton(R.string.collage_no, new CollageDialogClickListener(this, 0)).show();
        } else if (id == R.id.button_collage_home) {
            // Only yes acts, through kind 2; no closes the dialog through an empty listener.
            new AlertDialog.Builder(this).setMessage(R.string.collage_discard)
                    .setPositiveButton(R.string.collage_yes, new CollageDialogClickListener(this, 2))
                    .setNegativeButton(R.string.collage_no, new EmptyDialogClickListener()).show();
        } else if (id == R.id.button_collage_save) {
            // Saving skips the dialog and calls kind 3 directly, with no dialog object and 0 as
            // the button.
            new CollageDialogClickListener(this, 3).onClick(null, 0);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One listener serves both bars; any bar other than the spacing bar sets the corner
        // radius.
        if (seekBar.getId() == R.id.seekbar_collage_space) {
            collageView.setSpace(progress);
        } else {
            collageView.setCornerRadius(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putSerializable("text_data", textItems);
        StickerData[] stickers = new StickerData[stickerContainer.getChildCount()];
        for (int i = 0; i < stickers.length; i++) {
            // Stickers are gathered in child order, so every child of the container must be a
            // StickerView.
            stickers[i] = ((StickerView) stickerContainer.getChildAt(i)).getStickerData();
        }
        outState.putParcelableArray("sticker_data_array", stickers);
    }
}
