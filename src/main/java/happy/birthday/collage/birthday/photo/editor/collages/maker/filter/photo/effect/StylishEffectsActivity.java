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

import com.bumptech.glide.d_2;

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
 * Editing screen that shows the loaded photo in a GPUImageView and offers 25 effect buttons, each
 * drawn with its own effect applied to a thumbnail of the same photo.
 */
public class StylishEffectsActivity extends Activity implements ResultCallback {

    public Bitmap temp;
    public ImageView ImageButton00;
    public EffectGenerator effectGenerator;
    public Bitmap sourceBitmap;
    public ImageButton compareButton;
    public SeekBar seekbar;
    public ImageButton done;
    public EffectFilter mFilter;
    public ConsentCallbackAdapter filterAdjuster;
    public GPUImageView gpuImageView;
    public Animation myAnim;
    public Point screenSize;
    public Button cp_10, cp_11, cp_12, cp_13, cp_14, cp_15, cp_16, cp_17, cp_18, cp_19, cp_20, cp_21, cp_22, cp_23, cp_2, cp_3, cp_4, cp_5, cp_6, cp_7, cp_8, cp_9, cp_1, cp_26, cp_27;
    public RelativeLayout Footer;

    // Adds a 3px white border around the bitmap.
    public static Bitmap apply(Bitmap bitmap) {

        // The canvas is 6px larger in each dimension so the bitmap drawn at (3, 3) leaves a 3px
        // margin on every side; for example, a 100x100 thumbnail becomes 106x106.
        Bitmap b_im = Bitmap.createBitmap(bitmap.getWidth() + 6, bitmap.getHeight() + 6, bitmap.getConfig());
        Canvas canvas = new Canvas(b_im);
        // Opaque white fills the margin left around the bitmap.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 3, 3, null);
        return b_im;

    }

    /**
     * Switches the preview to a new filter, but only when no filter is set yet or the new one is
     * of a different class. Picking the same kind of filter again keeps the current filter,
     * adjuster and slider position.
     */
    public static void applyFilter(StylishEffectsActivity edits, EffectFilter filter) {
        if (edits.mFilter == null
                || filter != null && !edits.mFilter.getClass().equals(filter.getClass())) {
            edits.mFilter = filter;
            edits.gpuImageView.setFilter(edits.mFilter);
            edits.filterAdjuster = new ConsentCallbackAdapter(edits.mFilter);
            // The slider is shown only when the adjuster exposes a target to drive.
            edits.seekbar.setVisibility(edits.filterAdjuster.target != null ? View.VISIBLE : View.GONE);
            // Each new filter starts at the midpoint, matching the initial progress set in
            // onCreate.
            edits.seekbar.setProgress(50);
            // The target is pushed the slider value right away, so the first rendering uses 50
            // rather than the filter's own default.
            IntensityControl target = (IntensityControl) edits.filterAdjuster.target;
            if (target != null) {
                target.adjust(edits.seekbar.getProgress());
            }
            edits.gpuImageView.b();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);

        Footer = (RelativeLayout) findViewById(R.id.footer);
        Footer.setVisibility(View.INVISIBLE);

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);

        done = (ImageButton) findViewById(R.id.done);

        seekbar = (SeekBar) findViewById(R.id.seek);
        // The starting value of 50 is the same value applyFilter resets to when the filter
        // changes.
        seekbar.setProgress(50);

        TextView head = (TextView) findViewById(R.id.headertext);
        compareButton = (ImageButton) findViewById(R.id.compare);
        ImageButton00 = (ImageView) findViewById(R.id.image1);

        cp_1 = (Button) findViewById(R.id.e1);
        cp_2 = (Button) findViewById(R.id.e2);
        cp_3 = (Button) findViewById(R.id.e3);
        cp_4 = (Button) findViewById(R.id.e4);
        cp_5 = (Button) findViewById(R.id.e5);
        cp_6 = (Button) findViewById(R.id.e6);
        cp_7 = (Button) findViewById(R.id.e7);
        cp_8 = (Button) findViewById(R.id.e8);
        cp_9 = (Button) findViewById(R.id.e9);
        cp_10 = (Button) findViewById(R.id.e10);
        cp_11 = (Button) findViewById(R.id.e11);
        cp_12 = (Button) findViewById(R.id.e12);
        cp_13 = (Button) findViewById(R.id.e13);
        cp_14 = (Button) findViewById(R.id.e14);
        cp_15 = (Button) findViewById(R.id.e15);
        cp_16 = (Button) findViewById(R.id.e16);
        cp_17 = (Button) findViewById(R.id.e17);
        cp_18 = (Button) findViewById(R.id.e18);
        cp_19 = (Button) findViewById(R.id.e19);
        cp_20 = (Button) findViewById(R.id.e20);
        cp_21 = (Button) findViewById(R.id.e21);
        cp_22 = (Button) findViewById(R.id.e22);
        cp_23 = (Button) findViewById(R.id.e23);
        // cp_26 and cp_27 are bound to ids e24 and e25, and no cp_24 or cp_25 exists, so field
        // names do not track layout ids past cp_23.
        cp_26 = (Button) findViewById(R.id.e24);
        cp_27 = (Button) findViewById(R.id.e25);

        // The footer holding the effect buttons slides in with the bottom_up animation once the
        // layout is set.
        myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
        Footer.setVisibility(View.VISIBLE);

        Footer.startAnimation(myAnim);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenSize = new Point(metrics.widthPixels, metrics.heightPixels);

        String resultImg = getIntent().getStringExtra("inputpath");

        sourceBitmap = d_2.d(this, screenSize.x, screenSize.y, resultImg);

        // The float cast avoids integer division; a 1080x1920 bitmap gives 0.5625 here, where int
        // division would give 0.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        ImageButton00.setImageBitmap(sourceBitmap);
        // The unfiltered source is kept in this view but hidden, so the GPU view is the one the
        // user sees.
        ImageButton00.setVisibility(View.INVISIBLE);


        // Every preview is built from this one center-cropped 100x100 copy, not the full bitmap,
        // so 25 effects stay cheap to render. Each bordered preview comes out 106x106.
        Bitmap btmp = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        effectGenerator = new EffectGenerator(getApplicationContext());
        // One generator is reused for all previews. setEffect must run before each applyEffect, or
        // a button gets the previous button's look. The index passed to EffectLookup picks the
        // effect shown on the button.
        effectGenerator.setEffect(EffectLookup.getEffect(this, 4));
        temp = effectGenerator.applyEffect(btmp);
        // temp is overwritten on every step. Each button keeps its own bitmap through its
        // drawable, and the field ends up holding only the last preview.
        temp = apply(temp);
        cp_1.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 13));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_2.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 14));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_3.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 2));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_4.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 10));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_5.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 9));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_6.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 8));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_7.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 17));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_8.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 20));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_9.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 18));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_10.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 21));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_11.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 22));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_12.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 23));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_13.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 48));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_14.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 49));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_15.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 53));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_16.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 54));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_17.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 55));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_18.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 57));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_19.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 59));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_20.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 16));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_21.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 65));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_22.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 67));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_23.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 68));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_26.setBackground(new BitmapDrawable(getResources(), temp));

        effectGenerator.setEffect(EffectLookup.getEffect(this, 69));
        temp = effectGenerator.applyEffect(btmp);
        temp = apply(temp);
        cp_27.setBackground(new BitmapDrawable(getResources(), temp));

        // The preview index and the listener on each button are chosen separately, so they must be
        // kept in step by hand. For cp_1–cp_9 and cp_16–cp_18, the listener class suffix equals
        // the EffectLookup index used for that button's preview (for example, 4 for cp_1 and 13
        // for cp_2). The EffectButtonClickListener classes are numbered by button instead.
        cp_1.setOnClickListener(new StylishEffectsClickListener4(this));

        cp_2.setOnClickListener(new StylishEffectsClickListener13(this));

        cp_3.setOnClickListener(new StylishEffectsClickListener14(this));

        cp_4.setOnClickListener(new StylishEffectsClickListener2(this));

        cp_5.setOnClickListener(new StylishEffectsClickListener10(this));

        cp_6.setOnClickListener(new StylishEffectsClickListener9(this));

        cp_7.setOnClickListener(new StylishEffectsClickListener8(this));

        cp_8.setOnClickListener(new StylishEffectsClickListener17(this));

        cp_9.setOnClickListener(new StylishEffectsClickListener20(this));

        cp_10.setOnClickListener(new EffectButtonClickListener10(this));

        cp_11.setOnClickListener(new EffectButtonClickListener11(this));

        cp_12.setOnClickListener(new EffectButtonClickListener12(this));

        cp_13.setOnClickListener(new EffectButtonClickListener13(this));

        cp_14.setOnClickListener(new EffectButtonClickListener14(this));

        cp_15.setOnClickListener(new EffectButtonClickListener15(this));

        cp_16.setOnClickListener(new StylishEffectsClickListener53(this));

        cp_17.setOnClickListener(new StylishEffectsClickListener54(this));

        cp_18.setOnClickListener(new StylishEffectsClickListener55(this));

        cp_19.setOnClickListener(new EffectButtonClickListener19(this));

        cp_20.setOnClickListener(new EffectButtonClickListener20(this));

        cp_21.setOnClickListener(new EffectButtonClickListener21(this));

        cp_22.setOnClickListener(new EffectButtonClickListener22(this));

        cp_23.setOnClickListener(new EffectButtonClickListener23(this));

        cp_26.setOnClickListener(new EffectButtonClickListener24(this));

        cp_27.setOnClickListener(new EffectButtonClickListener25(this));

        // The slider, done and compare handlers all receive this activity and are attached only
        // after the image and buttons are set up.
        seekbar.setOnSeekBarChangeListener(new SeekBarListener(2, this));

        done.setOnClickListener(new DoneClickListener(this));

        compareButton.setOnTouchListener(new CompareTouchListener(3, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
