/*
 * Runs a picture-in-picture photo editor screen. It loads the photo named in the intent extras,
 * builds a blurred square background from it, and shows the result in a PipCanvasView that is
 * given this activity and redrawn whenever the fields it depends on change. A horizontal list of
 * 61 mask and frame pairs drives selectFrame, which swaps the overlay and alpha mask bitmaps.
 * Buttons route through myClickHandler to a ViewFlipper of pages, text and sticker panels, an
 * effects screen and saving. Foreground and background edits travel to and from EffectsActivity
 * through the static CollageActivity.sharedBitmap.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import generators.SafeKeyGenerator;

import app.collage.CollageLayouts;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.co0;
import compat.DialogParams;

import app.handlers.InterstitialAdLoader;
import app.handlers.ViewUpdateTask;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o1.DefaultItemAnimator;

import o3.BaseAdView;
import o3.PublisherPrivacyPersonalizationState;

import app.pip.MaskAdapter;
import app.pip.MaskResources;
import app.pip.PipActivityCallbacks;
import app.pip.PipCanvasView;
import app.pip.PipDialogClickListener;
import app.pip.PipMaskItem;
import app.pip.SaveImageTask;

import app.share.ShareHost;

import app.sticker.StickerView;
import sticker.StickerData;
import app.sticker.StickerFragment;

import app.textedit.TextEditor;
import app.textedit.TextEditFragment;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class PipActivity extends FragmentActivity {
    public final int maxLayers = 4;
    /**
     * Passed unchanged to SaveImageTask.execute when the save button is pressed.
     */
    public final int saveMode = 3;
    public BaseAdView adController;
    public FrameLayout adViewContainer;
    public final PipActivity activity = this;
    public Animation anim_slide_in_left;
    public Animation anim_slide_in_right;
    public Animation anim_slide_out_left;
    public Animation anim_slide_out_right;
    /**
     * Background result from request 777; null until the first such result arrives, after which
     * later results are painted onto this same bitmap.
     */
    public Bitmap bgEditedBitmap;
    public Bitmap blurredBackground;
    /**
     * Foreground copy handed to the effects screen. It is created lazily from sourceBitmap on the
     * first adjust click, then kept and overwritten by later results.
     */
    public Bitmap fgEditedBitmap;
    public RecyclerView frameRecycler;
    /**
     * Position in frames, not in the resource table. selectFrame clamps it to 0..frames.length-1.
     */
    public int frameIndex = 0;
    public PipMaskItem[] frames;
    public MaskAdapter frameAdapter;
    /**
     * Chosen by the fx buttons: 0 for the foreground button, 1 for background and 2 for both. It
     * starts at 2, but highlightFxButton is not called at startup, so no fx button is highlighted
     * until one is clicked.
     */
    public int effectMode = 2;
    public View[] fxButtons;
    public TextEditFragment fontFragment;
    public Matrix fgMatrix;
    public View[] footerButtons;
    public RelativeLayout mainLayout;
    public Bitmap maskBitmap;
    public Bitmap overlayBitmap;
    public ViewFlipper pageFlipper;
    public ShareHost pickerHelper;
    public final PipActivityCallbacks textListener = new PipActivityCallbacks(this);
    public final Matrix tempMatrix = new Matrix();
    public final PipActivityCallbacks pickerListener = new PipActivityCallbacks(this);
    public PipCanvasView pipView;
    public int screenWidth = 0;
    public Bitmap sourceBitmap;
    /**
     * Stays -1 until a successful picker result with code 443 or 221 arrives. It then records
     * which of the two codes was handled last.
     */
    public int lastRequestCode = -1;
    public StickerFragment stickerFragment;
    public PipActivityCallbacks stickerListener;
    public FrameLayout stickerContainer;
    /**
     * Cleared while a TextEditor is attached to mainLayout. Set again when back or showPage(1)
     * removes the editor; it is also saved and restored with the instance state.
     */
    public boolean showText = false;
    public TextEditor textEditor;
    public Matrix textMatrix;
    /**
     * Raw list kept across recreation with putSerializable. It is replaced with a fresh list in
     * onCreate and then with the saved copy in onRestoreInstanceState.
     */
    public ArrayList textData = new ArrayList();
    public final PipActivityCallbacks stickerViewListener = new PipActivityCallbacks(this);
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    final public static int DEFAULT_PAGE;
    public Matrix bgMatrix;
    public Matrix stickerMatrix;

    /**
     * This returns the width × height crop starting at (left, top) in the source, scaled by 0.4.
     * Each crop side must be at least 3 px, since (int)(side × 0.4) would be 0 and createBitmap
     * rejects a zero size.
     */
    public static Bitmap scaleCropBitmap(Bitmap source, int left, int top, int width, int height) {
        float f = 0.4F;
        Matrix matrix = new Matrix();
        matrix.setScale(f, f);
        // The scale is applied first, so the crop origin must be shifted by the scaled offset. For
        // example, left 500 becomes -200, which puts source pixel (500, top) at the new bitmap's
        // origin.
        matrix.postTranslate(-left * f, -top * f);
        Bitmap scaledBmp = Bitmap.createBitmap((int) (width * f), (int) (f * height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBmp);
        Paint filterPaint = new Paint();
        // Filtering is off, so scaling samples the nearest pixel instead of smoothing. The later
        // blur softens the result anyway.
        filterPaint.setFilterBitmap(false);
        canvas.drawBitmap(source, matrix, filterPaint);
        return scaledBmp;
    }

    public static Bitmap blurBitmap(Context context, Bitmap bmp, float r) {
        System.out.println("r="+r);
        // A radius of zero or less is raised to 1 before the blur call. Positive values pass
        // through unchanged.
        if (r <= 0.0F) {
            r = 1.0F;
        }

        return SafeKeyGenerator.blur(context, bmp, r);
    }

    public void myClickHandler(View v) {
        switch (v.getId()) {
            case R.id.button_pip:
                showPage(0);
                return;
            case R.id.button_pip_adj:
                showPage(1);
                // The foreground copy is made only once, so repeated adjustments build on earlier
                // effect results instead of the original photo.
                if (fgEditedBitmap == null) fgEditedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                CollageActivity.sharedBitmap =fgEditedBitmap;
                // Request 666 comes back to onActivityResult, which merges
                // CollageActivity.sharedBitmap into fgEditedBitmap.
                startActivityForResult(new Intent(this, EffectsActivity.class), 666);
                return;
            case R.id.button_pip_replace:
                final CharSequence[] itemsx = {"Foreground", "Background", "Cancel"};
                co0 replaceDialog = new co0(this);
                // dialog parameters: title, list items and item click listener
                DialogParams replaceParams = (DialogParams) replaceDialog.k;
                replaceParams.title = "Select Image for Replace";
                replaceParams.items = itemsx;
                // The integer 3 selects this dialog's item handling inside PipDialogClickListener.
                replaceParams.itemListener = new PipDialogClickListener(this, 3);
                replaceDialog.create().show();
                break;
            case R.id.button_pip_text:
                showPage(2);

                // A new editor is built on every text click. It shares textData and tempMatrix
                // with the activity, so edits land in the list that onSaveInstanceState stores.
                textEditor = new TextEditor(this,textData,tempMatrix,new PipActivityCallbacks(this));
                textEditor.setApplyTextListener(new PipActivityCallbacks(this));
                showText = false;
                pipView.invalidate();
                // The editor is added after pipView, so it draws above the canvas. The container
                // is then raised so the font panel stays above the editor.
                mainLayout.addView(textEditor);
                RelativeLayout rl = findViewById(R.id.pip_text_view_fragment_container);
                rl.bringToFront();

                fontFragment = new TextEditFragment();
                fontFragment.setArguments(new Bundle());
                FragmentManager fm = mFragments.getSupportFragmentManager();
                BackStackRecord ft = new BackStackRecord(fm);
                ft.doAddOp(R.id.pip_text_view_fragment_container, fontFragment, "FONT_FRAGMENT", 1);
                // The fragment is added without a back stack entry. onBackPressed, showPage(1) and
                // onSaveInstanceState remove it explicitly.
                ft.commitInternal(false);

                // The listener is set after the commit. This works only because a commit is not
                // carried out immediately, so the fragment is not yet attached when the field is
                // assigned.
                fontFragment.textListener = textListener;

                break;
            case R.id.button_pip_sticker:
                showPage(2);
                FragmentManager fm1 = mFragments.getSupportFragmentManager();
                // The fragment is looked up by tag so that repeated clicks reuse one instance. An
                // existing fragment is only shown again, never added twice.
                stickerFragment = (StickerFragment) fm1.findFragmentByTag("myStickerFragmentTag");
                if (stickerFragment == null) {
                    stickerFragment = new StickerFragment();
                    BackStackRecord addTransaction = new BackStackRecord(fm1);
                    addTransaction.doAddOp(R.id.sticker_grid_fragment_container, stickerFragment, "myStickerFragmentTag", 1);
                    addTransaction.commitInternal(false);
                } else {
                    BackStackRecord showTransaction = new BackStackRecord(mFragments.getSupportFragmentManager());
                    showTransaction.show(stickerFragment);
                    showTransaction.commitInternal(false);
                }
                // One listener is created lazily and reused, so every sticker fragment instance
                // reports to the same callback object.
                if (this.stickerListener == null) {
                    this.stickerListener = new PipActivityCallbacks(this);
                }
                stickerFragment.listener = this.stickerListener;
                // The current number of sticker views is passed in, so the fragment knows how many
                // stickers are already on the photo.
                stickerFragment.setStickerCount(this.stickerContainer.getChildCount());

                break;
            case R.id.button_pip_fx_fg:
                // Each fx button only changes the mode and the highlight, then redraws. The canvas
                // view decides how the mode is applied.
                this.effectMode = 0;
                highlightFxButton(0);
                this.pipView.invalidate();
                return;
            case R.id.button_pip_fx_bg:
                this.effectMode = 1;
                highlightFxButton(1);
                this.pipView.invalidate();
                return;
            case R.id.button_pip_fx_both:
                this.effectMode = 2;
                highlightFxButton(2);
                this.pipView.invalidate();
                return;
            case R.id.button_save_pip_image:
                new SaveImageTask(this).execute(saveMode);
                return;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both result branches below require RESULT_OK. Because the codes are checked with
        // separate if statements rather than else-if, only the matching branch runs for each code.
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored. The picker helper is created on the first
        // successful result.
        if (resultCode == RESULT_OK) {
            if (this.pickerHelper == null) {
                this.pickerHelper = new ShareHost(this);
                this.pickerHelper.photoPickerListener = this.pickerListener;
            }
            // Codes 443 and 221 are handled in the same way. Only lastRequestCode tells the picker
            // listener which one arrived.
            if (requestCode == 443) {
                this.lastRequestCode = 443;
                this.pickerHelper.handleResult(data);
            }
            if (requestCode == 221) {
                this.lastRequestCode = 221;
                this.pickerHelper.handleResult(data);
            }

            if (requestCode == 666) {
                // The first result adopts the shared bitmap directly. Later results draw it at
                // (0,0) onto the existing bitmap, so it is not replaced by a new object. A shared
                // bitmap smaller than the existing one leaves the uncovered area unchanged.
                if (fgEditedBitmap == null) fgEditedBitmap = CollageActivity.sharedBitmap;
                else {
                    Canvas fc = new Canvas(fgEditedBitmap);
                    fc.drawBitmap(CollageActivity.sharedBitmap, 0, 0, new Paint());
                }
                pipView.invalidate();
            }
            if (requestCode == 777) {
                // Same merge as request 666, applied to the background bitmap.
                if (bgEditedBitmap == null) bgEditedBitmap = CollageActivity.sharedBitmap;
                else {
                    Canvas bc = new Canvas(bgEditedBitmap);
                    bc.drawBitmap(CollageActivity.sharedBitmap, 0, 0, new Paint());
                }
                pipView.invalidate();
            }

        }
    }

    @Override
    public final void onBackPressed() {

        // Back closes one layer per press, checked in this order: the font panel, then the sticker
        // panel, then the text editor, then a return to page 2. Only when none of these apply does
        // it ask whether to save.
        if (fontFragment != null && fontFragment.isVisible()) {
            FragmentManager fm = mFragments.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.remove(fontFragment);
            ft.commitInternal(false);
        } else if (stickerFragment != null && stickerFragment.isVisible()) {
            stickerFragment.dismissPanel();
        } else if (!showText && textEditor != null) {
            showText = true;
            mainLayout.removeView(textEditor);
            pipView.postInvalidate();
            textEditor = null;
        } else if (pageFlipper.getDisplayedChild() != 2) {
            showPage(2);
        } else {
            co0 builder = new co0(activity);
            // dialog parameters: message, cancelable and the three buttons
            DialogParams params = (DialogParams) builder.k;
            params.message = "Would you like to save image ?";
            params.cancelable = true;
            params.positiveText = "Yes";
            // The integers 2, 1 and 0 tell PipDialogClickListener which button was pressed: Yes,
            // Cancel and No respectively.
            params.positiveListener = new PipDialogClickListener(this, 2);
            params.negativeText = "Cancel";
            params.negativeListener = new PipDialogClickListener(this, 1);
            params.neutralText = "No";
            params.neutralListener = new PipDialogClickListener(this, 0);
            builder.create().show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The feature request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);
        // All ad setup is inside a try block, so a failure there is only printed and the editor
        // still loads.
        try {


            MobileAds.initialize(this, new InterstitialAdLoader(this, 3));



            ArrayList testDeviceIds = new ArrayList();
            PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
            List deviceIdList = Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"});
            testDeviceIds.clear();
            if (deviceIdList != null) {
                testDeviceIds.addAll(deviceIdList);
            }
            // The test device list holds just the one entry from deviceIdList; the clear call
            // empties a list that is already new.
            MobileAds.setRequestConfiguration(new o3.RequestConfiguration(-1, -1, null, testDeviceIds, personalizationState));



            adViewContainer = findViewById(R.id.ad_view_container);
            adViewContainer.post(new ViewUpdateTask(2,this));




        } catch (Exception e) {
            e.printStackTrace();
        }

        String imagePath = getIntent().getExtras().getString("selectedImagePath");
        int maxSize = getIntent().getExtras().getInt("MAX_SIZE");

        // The photo is decoded with MAX_SIZE as its size limit. A null result ends the activity
        // with a toast before any other view is set up.
        sourceBitmap = com.bumptech.glide.AppUtils.decodeScaled(imagePath,maxSize);

        if (sourceBitmap == null) {
            Toast toast = Toast.makeText(activity, "Could not load the photo, please use another GALLERY app!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            this.finish();
            return;
        }

        int w = sourceBitmap.getWidth();
        // Only the width is used, squared, as the megapixel estimate. For a width of 2000 this
        // gives megaPix 4, sqrt 2, and radius round(9 × 2) = 18.
        float megaPix = (float) w * w / 1000000;
        float alpha = 9;
        int radius = Math.round(alpha * (float) Math.sqrt(megaPix));
        // Small photos are clamped to a radius of 2. A width of 100 gives 9 × sqrt(0.01) = 0.9,
        // which rounds to 1 and is raised to 2.
        if (radius < 2) {
            radius = 2;
        }

        // A centered square is cut along the shorter side. For a 4000 × 3000 photo, left = 2000 -
        // 1500 = 500 and the side is 3000, which gives a 1200 × 1200 bitmap before blurring.
        blurredBackground = sourceBitmap.getWidth() > sourceBitmap.getHeight() ? scaleCropBitmap(sourceBitmap, sourceBitmap.getWidth() / 2 - sourceBitmap.getHeight() / 2, 0, sourceBitmap.getHeight(), sourceBitmap.getHeight()) : scaleCropBitmap(sourceBitmap, 0, sourceBitmap.getHeight() / 2 - sourceBitmap.getWidth() / 2, sourceBitmap.getWidth(), sourceBitmap.getWidth());
         // The first blurred bitmap is replaced here without being recycled. onDestroy recycles
         // only this final one.
         blurredBackground = blurBitmap(this,blurredBackground,radius);
        WindowManager wm = getWindowManager();
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        frameRecycler = findViewById(R.id.pip_recyler);
        frameRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(0);
        frameRecycler.setLayoutManager(layoutManager2);
        // The table holds 61 entries. MaskResources.maskOffsets must hold x,y pairs, 122 values, and
        // each resource array at least 61 ids.
        frames = new PipMaskItem[61];
        for (int i = 0; i < frames.length; i++) {
            // pip_mask_item kayit sirasini tersten alip dizdiyoruz.
            int index = frames.length - i - 1;
            float offsetX = MaskResources.maskOffsets[index * 2];
            float offsetY = MaskResources.maskOffsets[index * 2 + 1];
            int maskResource = MaskResources.maskIds[index];
            int frameResource = MaskResources.frameIds[index];
            int thumbResource = MaskResources.thumbIds[index];
            PipMaskItem item = new PipMaskItem();
            item.offsetX = offsetX;
            item.offsetY = offsetY;
            item.maskResId = maskResource;
            item.frameResId = frameResource;
            item.thumbResId = thumbResource;
            frames[i] = item;
        }

        frameAdapter = new MaskAdapter();
        // The adapter's highlight starts at 0 to match frameIndex, which is also 0.
        frameAdapter.selectedIndex = 0;
        frameAdapter.frames = frames;
        frameAdapter.controller = new PipActivityCallbacks(this);
        // selectFrame runs before pipView exists, so its pipView block is skipped. The canvas view
        // picks up the mask and overlay when it is created below.
        selectFrame(frameIndex);
        frameRecycler.setAdapter(frameAdapter);

        mainLayout = findViewById(R.id.layout_pip_main);
        pipView = new PipCanvasView(this, this);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Added first, so the later bringToFront calls place the footer, sticker views, sticker
        // panel and page flipper above the canvas, in that stacking order.
        mainLayout.addView(pipView, rl);
        View footerContainer = findViewById(R.id.pip_footer);
        footerContainer.bringToFront();
        // This empty list is replaced by the saved list in onRestoreInstanceState, which runs
        // after onCreate on recreation.
        this.textData = new ArrayList();

        this.stickerContainer= findViewById(R.id.sticker_view_container);
        this.stickerContainer.bringToFront();

        View stickerPanel = findViewById(R.id.sticker_grid_fragment_container);
        stickerPanel.bringToFront();
        RecyclerView recyclerView = findViewById(R.id.pip_filter_recycler_view);


        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        // Orientation 0 is horizontal, matching the frame list above.
        layoutManager.setOrientation(0);
        recyclerView.setLayoutManager(layoutManager);


        // The filter list is given no adapter here, so it shows no items.
        recyclerView.setAdapter(null);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        pageFlipper = findViewById(R.id.pip_view_flipper);
        pageFlipper.bringToFront();

        this.anim_slide_in_left = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        this.anim_slide_out_left = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        this.anim_slide_in_right = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        this.anim_slide_out_right = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

        // The flipper starts on child 0, so this call only highlights the first footer button.
        showPage(0);

    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the saved values overwrite the defaults set there. A missing key
        // gives false for showText and null for the list, which is replaced with an empty list.
        showText = savedInstanceState.getBoolean("show_text");
        this.textData = (ArrayList) savedInstanceState.getSerializable("text_data");
        if (this.textData == null) {
            this.textData = new ArrayList();
        }
        Parcelable[] oldStickerBitmapData = savedInstanceState.getParcelableArray
                ("sticker_data_array");
        StickerData[] stickerDataArray = null;
        if (oldStickerBitmapData != null) {
            stickerDataArray = new StickerData[oldStickerBitmapData.length];
            // arraycopy checks each element's type as it stores it, so the saved entries must be
            // StickerData.
            System.arraycopy(oldStickerBitmapData, 0, stickerDataArray, 0, oldStickerBitmapData.length);
        }

        if (stickerDataArray != null) {
            // Border and transform bitmaps are decoded once and shared by every restored sticker;
            // each sticker decodes its own resId.
            Bitmap borderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.border_sticker_view);
            Bitmap transformBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_transform_normal);
            for (int k = 0; k < stickerDataArray.length; k++) {
                // Each sticker decodes its own bitmap from the saved resId and gets the shared
                // selection listener.
                StickerView stickerView = new StickerView(this.activity, BitmapFactory.decodeResource(getResources(), stickerDataArray[k].resId), stickerDataArray[k], borderBitmap, transformBitmap, stickerDataArray[k].resId);
                stickerView.setStickerViewSelectedListener(this.stickerViewListener);
                if (this.stickerContainer == null) {

                    this.stickerContainer = findViewById(R.id.sticker_view_container);

                }
                // Views are appended in saved order, so the first saved sticker ends up lowest in
                // the stack.
                this.stickerContainer.addView(stickerView);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("show_text", showText);
        outState.putSerializable("text_data", this.textData);
        // The font panel is removed before super saves the fragment state, so it does not reappear
        // after recreation. Its commit also happens before the state is saved, which is when
        // non-loss commits are still allowed.
        if (fontFragment != null && fontFragment.isVisible()) {
            FragmentManager fm = mFragments.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.remove(fontFragment);
            ft.commitInternal(false);
        }
        // Stickers are saved only when some exist, in child order, so a restore re-adds them in
        // the same stacking order. Every child of the container must be a StickerView.
        if (this.stickerContainer != null) {
            if (this.stickerContainer.getChildCount() > 0) {
                int childCount = this.stickerContainer.getChildCount();
                StickerData[] stickerDataArray = new StickerData[childCount];
                for (int i = 0; i < childCount; i++) {
                    stickerDataArray[i] = ((StickerView) this.stickerContainer.getChildAt(i)).getStickerData();
                }
                outState.putParcelableArray("sticker_data_array", stickerDataArray);
            }
        }

        super.onSaveInstanceState(outState);
    }

    public final void showPage(int pageNumber) {
        // The flipper is set near the end of onCreate. Calls made earlier, such as from
        // selectFrame, return here without changing anything.
        if (pageFlipper == null) {
            return;
        }
        int currentDisplayedChild = pageFlipper.getDisplayedChild();

        if (pageNumber == 0) {
            highlightFooterButton(0);
            // Page 0 slides in from the left. The animations are set only when the page actually
            // changes.
            if (currentDisplayedChild == 0) {
                return;
            } else {
                pageFlipper.setInAnimation(anim_slide_in_left);
                pageFlipper.setOutAnimation(anim_slide_out_right);
                pageFlipper.setDisplayedChild(0);
            }
        }

        // Page 1 never displays flipper child 1. It closes the first open layer in the same order
        // as back, or moves to page 2 when nothing is open and page 2 is not showing.
        if (pageNumber == 1) {
            highlightFooterButton(1);
            if (fontFragment != null && fontFragment.isVisible()) {
                FragmentManager fm = mFragments.getSupportFragmentManager();
                BackStackRecord ft = new BackStackRecord(fm);
                ft.remove(fontFragment);
                ft.commitInternal(false);
            } else if (stickerFragment != null && stickerFragment.isVisible()) {
                stickerFragment.dismissPanel();
            } else if (!showText && textEditor != null) {
                showText = true;
                mainLayout.removeView(textEditor);
                pipView.postInvalidate();
                textEditor = null;
            } else if (pageFlipper.getDisplayedChild() != 2) {
                // That nested call clears the footer highlight that was just set for button 1.
                showPage(2);
            }
        }

        if (pageNumber == 2) {
            // An index of -1 clears every footer highlight without selecting one.
            highlightFooterButton(-1);
            if (currentDisplayedChild == 2) {
                return;
            } else {
                pageFlipper.setInAnimation(anim_slide_in_right);
                pageFlipper.setOutAnimation(anim_slide_out_left);
                pageFlipper.setDisplayedChild(2);
            }
        }
    }

    /**
     * Buttons are looked up once and cached. Every button is reset before the chosen one is
     * marked, so at most one stays highlighted. Valid indexes are -1, 0 and 1.
     */
    public final void highlightFooterButton(int buttonIndex) {
        if (footerButtons == null) {
            footerButtons = new View[2];
            footerButtons[0] = findViewById(R.id.button_pip);
            footerButtons[1] = findViewById(R.id.button_pip_adj);
        }
        for (int ix = 0; ix < footerButtons.length; ix++) {
            footerButtons[ix].setBackgroundResource(R.drawable.collage_footer_button);
        }
        if (buttonIndex >= 0) {
            footerButtons[buttonIndex].setBackgroundResource(R.color.footer_button_color_pressed);
        }
    }

    /**
     * Same pattern as the footer buttons, with valid indexes -1 through 2, matching the three
     * effectMode values.
     */
    public final void highlightFxButton(int buttonIndex) {
        if (fxButtons == null) {
            fxButtons = new View[3];
            fxButtons[0] = findViewById(R.id.button_pip_fx_fg);
            fxButtons[1] = findViewById(R.id.button_pip_fx_bg);
            fxButtons[2] = findViewById(R.id.button_pip_fx_both);
        }
        for (int ix = 0; ix < fxButtons.length; ix++) {
            fxButtons[ix].setBackgroundResource(R.drawable.collage_footer_button);
        }
        if (buttonIndex >= 0) {
            fxButtons[buttonIndex].setBackgroundResource(R.color.footer_button_color_pressed);
        }
    }

    public final void selectFrame(int index) {
        // Out-of-range indexes are clamped: -5 becomes 0, and 70 becomes 60 for the 61 frames.
        if (index < 0) {
            index = 0;
        }
        if (index > frames.length - 1) {
            index = frames.length - 1;
        }
        this.frameIndex = index;
        if (this.overlayBitmap != null) {
            // The previous overlay is recycled before the new one is decoded, so the canvas view
            // must not draw until the reassignment below.
            this.overlayBitmap.recycle();
        }
        this.overlayBitmap = BitmapFactory.decodeResource(getResources(), this.frames[this.frameIndex].frameResId);
        if (this.maskBitmap != null) {
            this.maskBitmap.recycle();
        }
        Bitmap maskRgb = BitmapFactory.decodeResource(getResources(), this.frames[this.frameIndex].maskResId);

        // The decoded mask is copied into an ALPHA_8 bitmap, which keeps only its alpha channel.
        // The full-color decode is then recycled.
        Bitmap maskAlpha = Bitmap.createBitmap(maskRgb.getWidth(), maskRgb.getHeight(), Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(maskAlpha);
        maskCanvas.drawBitmap(maskRgb, 0, 0, null);
        maskRgb.recycle();
        this.maskBitmap = maskAlpha;
        if (this.pipView != null) {
            // Matrices are rebuilt because the new mask and frame can have different sizes.
            this.pipView.setupMatrices();
            this.pipView.invalidate();
        }
        CollageLayouts.reset();
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {

        return super.onCreateView(name, context, attrs);
    }

    @Override
    public final void onDestroy() {
        try {
            // Ad errors during teardown are swallowed so that the bitmaps below are still
            // recycled.
            if (adController != null) adController.destroy();
        } catch (Exception e) {
        }

        // Each bitmap is recycled and then nulled, so later code sees null rather than a recycled
        // bitmap. The edited foreground and background bitmaps are not touched here.
        if (blurredBackground != null) {
            blurredBackground.recycle();
        }
        blurredBackground = null;
        if (maskBitmap != null) {
            maskBitmap.recycle();
        }
        maskBitmap = null;
        if (overlayBitmap != null) {
            overlayBitmap.recycle();
        }
        overlayBitmap = null;

        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        sourceBitmap = null;

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            // The ad is paused before super.onPause. onResume resumes it only after
            // super.onResume, mirroring this order.
            if (adController != null) {
                adController.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adController != null) adController.resume();
        } catch (Exception e) {
        }
    }

    static {
        // Set once when the class loads, and not referenced elsewhere in this class.
        DEFAULT_PAGE = 0;
    }

}
