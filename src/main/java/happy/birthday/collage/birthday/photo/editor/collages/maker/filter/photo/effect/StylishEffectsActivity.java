/*
 * Loads the image named by the "inputpath" intent extra, sized against the screen, and shows it in
 * a GPUImageView. It then renders 25 effect previews from one 100x100 thumbnail onto the footer
 * buttons. Every button, the seek bar, the done button and the compare button get a listener built
 * with this activity. The activity keeps its state in public fields that those listeners can
 * reach. applyFilter is the shared path for switching the GPU filter: it swaps the filter only
 * when its class changes, rebuilds the intensity adjuster, and resets the seek bar to 50.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.AppUtils;

import adjust.IntensityControl;

import handler.SeekBarListener;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import view.CompareTouchListener;

import callback.ResultCallback;

import filter.EffectFilter;
import filter.EffectGenerator;

import effects.EffectLookup;

import click.EffectButtonClickListener10;
import click.EffectButtonClickListener11;
import click.EffectButtonClickListener12;
import click.EffectButtonClickListener13;
import click.EffectButtonClickListener14;
import click.EffectButtonClickListener15;
import click.EffectButtonClickListener19;
import click.EffectButtonClickListener20;
import click.EffectButtonClickListener21;
import click.EffectButtonClickListener22;
import click.EffectButtonClickListener23;
import click.EffectButtonClickListener24;
import click.EffectButtonClickListener25;
import click.DoneClickListener;
import app.effect.click.StylishEffectsClickListener2;
import app.effect.click.StylishEffectsClickListener4;
import app.effect.click.StylishEffectsClickListener8;
import app.effect.click.StylishEffectsClickListener9;
import app.effect.click.StylishEffectsClickListener10;
import app.effect.click.StylishEffectsClickListener13;
import app.effect.click.StylishEffectsClickListener14;
import app.effect.click.StylishEffectsClickListener17;
import app.effect.click.StylishEffectsClickListener20;
import app.effect.click.StylishEffectsClickListener53;
import app.effect.click.StylishEffectsClickListener54;
import app.effect.click.StylishEffectsClickListener55;

import app.consent.ConsentCallbackAdapter;

/**
 * Every view, bitmap and filter field is public, and each listener created in onCreate is given
 * this activity, so the fields are the state the listeners share with applyFilter.
 */
public class StylishEffectsActivity extends Activity implements ResultCallback {

    /**
     * Assigned only in onCreate, and reused as scratch for each button preview in turn.
     */
    public Bitmap resultBitmap;
    public ImageView previewImageView;
    /**
     * A single generator is reused for all 25 previews, so each preview must call setEffect before
     * applyEffect.
     */
    public EffectGenerator effectGenerator;
    /**
     * Screen-bounded decode of the input image; its aspect ratio drives gpuImageView and it is the
     * only full-size bitmap kept.
     */
    public Bitmap sourceBitmap;
    public ImageButton compareButton;
    public SeekBar seekbar;
    public ImageButton done;
    /**
     * Null until applyFilter first runs; applyFilter compares its class with the incoming filter's
     * class to decide whether to switch.
     */
    public EffectFilter mFilter;
    /**
     * Rebuilt by applyFilter around each new mFilter; its target, when non-null, is treated as an
     * IntensityControl.
     */
    public ConsentCallbackAdapter filterAdjuster;
    public GPUImageView gpuImageView;
    public Animation myAnim;
    /**
     * Display width and height in pixels, used only as the bounds for decoding the source image.
     */
    public Point screenSize;
    /**
     * effectButtonN is bound to view id eN; the declaration order here has no effect.
     */
    public Button effectButton10, effectButton11, effectButton12, effectButton13, effectButton14, effectButton15, effectButton16, effectButton17, effectButton18, effectButton19, effectButton20, effectButton21, effectButton22, effectButton23, effectButton2, effectButton3, effectButton4, effectButton5, effectButton6, effectButton7, effectButton8, effectButton9, effectButton1, effectButton24, effectButton25;
    public RelativeLayout Footer;

    // Adds a 3px white border around the bitmap.
    public static Bitmap addWhiteBorder(Bitmap bitmap) {

        // Each dimension grows by 6, that is 3 pixels per side, so a 100x100 input gives 106x106;
        // the input's bitmap config is kept.
        Bitmap bordered = Bitmap.createBitmap(bitmap.getWidth() + 6, bitmap.getHeight() + 6, bitmap.getConfig());
        Canvas canvas = new Canvas(bordered);
        // Opaque white fills the margin left around the bitmap.
        canvas.drawColor(Color.WHITE);
        // The offset of (3, 3) centres the original inside the larger bitmap, leaving equal
        // 3-pixel white margins on all four sides.
        canvas.drawBitmap(bitmap, 3, 3, null);
        return bordered;

    }

    /**
     * The activity is passed in explicitly, so listener classes can call this static method with
     * the instance they were built with. Choosing a filter of the same class as the current one
     * leaves the filter, the adjuster and the seek bar position untouched. A null filter is
     * ignored once a filter is set; while mFilter is still null, the branch runs regardless.
     */
    public static void applyFilter(StylishEffectsActivity edits, EffectFilter filter) {
        if (edits.mFilter == null
                || filter != null && !edits.mFilter.getClass().equals(filter.getClass())) {
            edits.mFilter = filter;
            edits.gpuImageView.setFilter(edits.mFilter);
            edits.filterAdjuster = new ConsentCallbackAdapter(edits.mFilter);
            // The seek bar appears only when the adjuster exposes a target, and is removed from
            // layout (GONE) otherwise.
            edits.seekbar.setVisibility(edits.filterAdjuster.target != null ? View.VISIBLE : View.GONE);
            // The bar is reset to its midpoint on every real filter change, so the new filter
            // starts at 50 rather than inheriting the previous filter's setting.
            edits.seekbar.setProgress(50);
            IntensityControl target = (IntensityControl) edits.filterAdjuster.target;
            if (target != null) {
                // The progress is read back from the bar and passed to the target, so the initial
                // intensity equals the shown position, 50.
                target.adjust(edits.seekbar.getProgress());
            }
            // Redraws the GPU view so the new filter and intensity appear without waiting for
            // another change.
            edits.gpuImageView.requestRender();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the window feature request before setContentView, which is why it comes
        // before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);

        Footer = findViewById(R.id.footer);
        // The footer is hidden while the views are looked up, then made visible just before its
        // animation starts.
        Footer.setVisibility(View.INVISIBLE);

        gpuImageView = findViewById(R.id.gpuimage);

        done = findViewById(R.id.done);

        seekbar = findViewById(R.id.seek);
        // Starts at 50, the same value applyFilter resets to whenever it switches filters.
        seekbar.setProgress(50);

        TextView head = findViewById(R.id.headertext);
        compareButton = findViewById(R.id.compare);
        previewImageView = findViewById(R.id.image1);

        effectButton1 = findViewById(R.id.e1);
        effectButton2 = findViewById(R.id.e2);
        effectButton3 = findViewById(R.id.e3);
        effectButton4 = findViewById(R.id.e4);
        effectButton5 = findViewById(R.id.e5);
        effectButton6 = findViewById(R.id.e6);
        effectButton7 = findViewById(R.id.e7);
        effectButton8 = findViewById(R.id.e8);
        effectButton9 = findViewById(R.id.e9);
        effectButton10 = findViewById(R.id.e10);
        effectButton11 = findViewById(R.id.e11);
        effectButton12 = findViewById(R.id.e12);
        effectButton13 = findViewById(R.id.e13);
        effectButton14 = findViewById(R.id.e14);
        effectButton15 = findViewById(R.id.e15);
        effectButton16 = findViewById(R.id.e16);
        effectButton17 = findViewById(R.id.e17);
        effectButton18 = findViewById(R.id.e18);
        effectButton19 = findViewById(R.id.e19);
        effectButton20 = findViewById(R.id.e20);
        effectButton21 = findViewById(R.id.e21);
        effectButton22 = findViewById(R.id.e22);
        effectButton23 = findViewById(R.id.e23);
        effectButton24 = findViewById(R.id.e24);
        effectButton25 = findViewById(R.id.e25);

        // The animation is loaded from R.drawable.bottom_up and played once on the footer.
        myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        Footer.setVisibility(View.VISIBLE);

        Footer.startAnimation(myAnim);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenSize = new Point(metrics.widthPixels, metrics.heightPixels);

        // The path arrives through the intent; it is passed straight to the decoder with no null
        // check here.
        String resultImg = getIntent().getStringExtra("inputpath");

        // The screen's pixel size bounds the decode, so the bitmap held in memory is tied to the
        // display rather than the file's full resolution.
        sourceBitmap = AppUtils.decodeToFit(this, screenSize.x, screenSize.y, resultImg);

        // The float cast keeps the fraction: a 1080x720 bitmap gives 1.5, whereas integer division
        // would give 1.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        // The hidden ImageView holds the same unfiltered bitmap as the GPU view.
        previewImageView.setImageBitmap(sourceBitmap);
        previewImageView.setVisibility(View.INVISIBLE);


        // ThumbnailUtils scales and centre-crops to exactly 100x100, so all 25 previews are
        // computed on this small bitmap instead of the full image.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        effectGenerator = new EffectGenerator(getApplicationContext());
        // The indices passed to EffectLookup.getEffect select which effect each button previews;
        // the same thumbnail is the input each time, so previews do not stack.
        effectGenerator.setEffect(EffectLookup.getEffect(this, 4));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        // resultBitmap is overwritten on every step. Each button keeps its own bitmap through its
        // drawable, and the field ends up holding only the last preview.
        resultBitmap = addWhiteBorder(resultBitmap);
        // Passing Resources lets the drawable use the display density when it draws the bordered
        // preview as the button background.
        effectButton1.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 13));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton2.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 14));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton3.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 2));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton4.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 10));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton5.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 9));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton6.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 8));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton7.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 17));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton8.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 20));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton9.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 18));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton10.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 21));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton11.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 22));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton12.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 23));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton13.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        // From here the preview indices are no longer close together: 48, 49, 53 to 55, 57, 59,
        // 16, 65 and 67 to 69. Each must stay in step with the listener on the same button.
        effectGenerator.setEffect(EffectLookup.getEffect(this, 48));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton14.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 49));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton15.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 53));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton16.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 54));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton17.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 55));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton18.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 57));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton19.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 59));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton20.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 16));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton21.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 65));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton22.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 67));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton23.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 68));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton24.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 69));
        resultBitmap = effectGenerator.applyEffect(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton25.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        // The preview index and the listener on each button are chosen separately, so they must be
        // kept in step by hand. For effectButton1–effectButton9 and effectButton16–effectButton18,
        // the listener class suffix equals the EffectLookup index used for that button's preview
        // (for example, 4 for effectButton1 and 13 for effectButton2). The EffectButtonClickListener
        // classes are numbered by button instead.
        effectButton1.setOnClickListener(new StylishEffectsClickListener4(this));

        effectButton2.setOnClickListener(new StylishEffectsClickListener13(this));

        effectButton3.setOnClickListener(new StylishEffectsClickListener14(this));

        effectButton4.setOnClickListener(new StylishEffectsClickListener2(this));

        effectButton5.setOnClickListener(new StylishEffectsClickListener10(this));

        effectButton6.setOnClickListener(new StylishEffectsClickListener9(this));

        effectButton7.setOnClickListener(new StylishEffectsClickListener8(this));

        effectButton8.setOnClickListener(new StylishEffectsClickListener17(this));

        effectButton9.setOnClickListener(new StylishEffectsClickListener20(this));

        // From effectButton10 on, apart from 16 to 18, the listener is chosen by button number, so
        // changing a preview index here also requires checking the matching listener class.
        effectButton10.setOnClickListener(new EffectButtonClickListener10(this));

        effectButton11.setOnClickListener(new EffectButtonClickListener11(this));

        effectButton12.setOnClickListener(new EffectButtonClickListener12(this));

        effectButton13.setOnClickListener(new EffectButtonClickListener13(this));

        effectButton14.setOnClickListener(new EffectButtonClickListener14(this));

        effectButton15.setOnClickListener(new EffectButtonClickListener15(this));

        // These three return to the index-named listeners: 53, 54 and 55 match the preview indices
        // used for effectButton16 to effectButton18.
        effectButton16.setOnClickListener(new StylishEffectsClickListener53(this));

        effectButton17.setOnClickListener(new StylishEffectsClickListener54(this));

        effectButton18.setOnClickListener(new StylishEffectsClickListener55(this));

        effectButton19.setOnClickListener(new EffectButtonClickListener19(this));

        effectButton20.setOnClickListener(new EffectButtonClickListener20(this));

        effectButton21.setOnClickListener(new EffectButtonClickListener21(this));

        effectButton22.setOnClickListener(new EffectButtonClickListener22(this));

        effectButton23.setOnClickListener(new EffectButtonClickListener23(this));

        effectButton24.setOnClickListener(new EffectButtonClickListener24(this));

        effectButton25.setOnClickListener(new EffectButtonClickListener25(this));

        // Attached after gpuImageView, seekbar and the rest are assigned. mFilter and
        // filterAdjuster are still null at this point and are set only when applyFilter first
        // runs.
        seekbar.setOnSeekBarChangeListener(new SeekBarListener(2, this));

        // The done listener receives the activity, the same as the effect listeners, so it has
        // access to the same public fields.
        done.setOnClickListener(new DoneClickListener(this));

        // A touch listener rather than a click listener, so it receives the press and release
        // events of the compare button, not just a completed tap.
        compareButton.setOnTouchListener(new CompareTouchListener(3, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
