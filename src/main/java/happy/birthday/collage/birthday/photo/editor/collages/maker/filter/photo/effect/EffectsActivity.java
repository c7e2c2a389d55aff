/*
 * Shows a photo in a GPU-rendered view and offers 25 effect buttons, each with a background that
 * previews one effect on a 100 by 100 thumbnail of that photo. The photo comes from the static
 * CollageActivity.sharedBitmap, so that field must be set before the activity starts. The previews
 * are rendered one after another through a single GPUImage and framed white by addWhiteBorder.
 * Taps, the seek bar, the done button and the compare button are wired to separate listener
 * objects that receive this activity. The static applyFilter takes the activity as a parameter,
 * installs a chosen filter on the view and resets its intensity.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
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

import app.consent.ConsentCallbackAdapter;

import adjust.IntensityControl;

import effectlisteners.EffectButton10Listener;
import effectlisteners.EffectButton25Listener;
import effectlisteners.DoneClickListener;
import effectlisteners.EffectButton13Listener;
import effectlisteners.EffectButton19Listener;
import effectlisteners.EffectButton20Listener;
import effectlisteners.EffectButton21Listener;
import effectlisteners.EffectButton22Listener;
import effectlisteners.EffectButton23Listener;
import effectlisteners.EffectButton24Listener;
import app.effect.click.EffectsClickListener10;
import app.effect.click.EffectsClickListener13;
import app.effect.click.EffectsClickListener14;
import app.effect.click.EffectsClickListener17;
import app.effect.click.EffectsClickListener2;
import app.effect.click.EffectsClickListener20;
import app.effect.click.EffectsClickListener4;
import app.effect.click.EffectsClickListener49;
import app.effect.click.EffectsClickListener53;
import app.effect.click.EffectsClickListener54;
import app.effect.click.EffectsClickListener55;
import app.effect.click.EffectsClickListener8;
import app.effect.click.EffectsClickListener9;
import effectlisteners.EffectButton11Listener;
import effectlisteners.EffectButton12Listener;
import effectlisteners.EffectButton14Listener;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import effects.EffectLookup;

import m7.f0_2;
import m7.GPUImage;

import handler.SeekBarListener;

import view.CompareTouchListener;

public class EffectsActivity extends Activity {
    /**
     * Public fields; onCreate gives each one a preview background and its own listener.
     */
    public Button effectButton1;
    public Button effectButton2;
    public Button effectButton3;
    public Button effectButton4;
    public Button effectButton5;
    public Button effectButton6;
    public Button effectButton7;
    public Button effectButton8;
    public Button effectButton9;
    public Button effectButton10;

    public Button effectButton11;
    public Button effectButton12;
    public Button effectButton13;
    public Button effectButton14;
    public Button effectButton15;
    public Button effectButton16;
    public Button effectButton17;
    public Button effectButton18;
    public Button effectButton19;
    public Button effectButton20;
    public Button effectButton21;
    public Button effectButton22;
    public Button effectButton23;
    public Button effectButton24;
    public Button effectButton25;

    /**
     * sourceBitmap is the shared photo shown in both gpuImageView and previewImageView.
     * resultBitmap is scratch space for the preview being built, and after onCreate it holds the
     * last bordered preview.
     */
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    public GPUImageView gpuImageView;
    public ImageButton doneButton;
    public ImageButton compareButton;
    public ImageView previewImageView;
    /**
     * filterAdapter is replaced together with currentFilter in applyFilter; its target, when
     * non-null, is cast to IntensityControl there and adjusted from the seek bar's progress.
     */
    public ConsentCallbackAdapter filterAdapter;
    public SeekBar intensitySeekBar;
    public f0_2 currentFilter;
    public RelativeLayout footerLayout;
    public Animation slideAnimation;
    public GPUImage filterProcessor;
    //Adding Space
    public static Bitmap addWhiteBorder(Bitmap bases) {
        // The new bitmap is 6 pixels wider and taller than the input and is filled white, and the
        // input is drawn at offset (3, 3), which leaves a 3-pixel white band on each side; a 100
        // by 100 preview becomes 106 by 106 and keeps the input's pixel config.
        Bitmap bitmap = Bitmap.createBitmap(bases.getWidth() + 6, bases.getHeight() + 6, bases.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bases, 3, 3, null);
        return bitmap;
    }

    /**
     * Builds the whole screen in one pass: it finds the views, renders every preview in sequence
     * before returning and attaches the listeners last, so all previews exist before any button
     * can be tapped.
     */
    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Both window settings must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);

        footerLayout = findViewById(R.id.footer);
        // The footer is hidden here and made visible again where the slide animation starts, so it
        // appears through that animation.
        footerLayout.setVisibility(View.INVISIBLE);

        gpuImageView = findViewById(R.id.gpuimage);
        doneButton = findViewById(R.id.done);
        intensitySeekBar = findViewById(R.id.seek);
        // The bar starts at 50, the same value applyFilter resets it to whenever it installs a new
        // filter.
        intensitySeekBar.setProgress(50);
        TextView header = findViewById(R.id.headertext);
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
        slideAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.drawable.bottom_up);
        footerLayout.setVisibility(View.VISIBLE);
        footerLayout.startAnimation(slideAnimation);

        // CollageActivity.sharedBitmap must be set before this screen opens, because a null
        // bitmap fails on the next line.
        sourceBitmap = CollageActivity.sharedBitmap;
        // The cast to float avoids integer division: a 1200 by 800 photo gives 1.5, where int
        // division would give 1.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        previewImageView.setImageBitmap(sourceBitmap);
        // previewImageView holds the unfiltered photo but starts INVISIBLE, while gpuImageView
        // shows the photo through whatever filter is applied later.
        previewImageView.setVisibility(View.INVISIBLE);


        // extractThumbnail scales and center-crops to exactly 100 by 100, so all previews share
        // one size whatever the photo's aspect ratio.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);


        // One processor is reused for all previews. Each setFilter() call replaces the effect
        // before getBitmapWithFilterApplied() renders, so the pair must stay in that order for
        // every button.
        filterProcessor = new GPUImage(getApplicationContext());

        // The indices passed to EffectLookup.getEffect do not follow button order (4, 13, 14, 2,
        // ...), so this sequence alone maps buttons to preview effects; each preview is filtered,
        // then bordered, then set as the button background.
        filterProcessor.setFilter(EffectLookup.getEffect(this, 4));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton1.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 13));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton2.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 14));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton3.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 2));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton4.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 10));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton5.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 9));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton6.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 8));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton7.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 17));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton8.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 20));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton9.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 18));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton10.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 21));
        resultBitmap = filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton11.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 22));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton12.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 23));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton13.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 48));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton14.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 49));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton15.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 53));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton16.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 54));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton17.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 55));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton18.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 57));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton19.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 59));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton20.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 16));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton21.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 65));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton22.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 67));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton23.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 68));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton24.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        filterProcessor.setFilter(EffectLookup.getEffect(this, 69));
        resultBitmap =  filterProcessor.getBitmapWithFilterApplied(thumbnail);
        resultBitmap = addWhiteBorder(resultBitmap);
        effectButton25.setBackground(new BitmapDrawable(getResources(), resultBitmap));

        // Each button gets a new listener object built with this activity; the listener class, not
        // the preview index above, decides what a tap does.
        effectButton1.setOnClickListener(new EffectsClickListener4(this));
        effectButton2.setOnClickListener(new EffectsClickListener13(this));
        effectButton3.setOnClickListener(new EffectsClickListener14(this));
        effectButton4.setOnClickListener(new EffectsClickListener2(this));
        effectButton5.setOnClickListener(new EffectsClickListener10(this));
        effectButton6.setOnClickListener(new EffectsClickListener9(this));
        effectButton7.setOnClickListener(new EffectsClickListener8(this));
        effectButton8.setOnClickListener(new EffectsClickListener17(this));
        effectButton9.setOnClickListener(new EffectsClickListener20(this));
        effectButton10.setOnClickListener(new EffectButton10Listener(this));
        effectButton11.setOnClickListener(new EffectButton11Listener(this));
        effectButton12.setOnClickListener(new EffectButton12Listener(this));
        effectButton13.setOnClickListener(new EffectButton13Listener(this));
        effectButton14.setOnClickListener(new EffectButton14Listener(this));
        effectButton15.setOnClickListener(new EffectsClickListener49(this));
        effectButton16.setOnClickListener(new EffectsClickListener53(this));
        effectButton17.setOnClickListener(new EffectsClickListener54(this));
        effectButton18.setOnClickListener(new EffectsClickListener55(this));
        effectButton19.setOnClickListener(new EffectButton19Listener(this));
        effectButton20.setOnClickListener(new EffectButton20Listener(this));
        effectButton21.setOnClickListener(new EffectButton21Listener(this));
        effectButton22.setOnClickListener(new EffectButton22Listener(this));
        effectButton23.setOnClickListener(new EffectButton23Listener(this));
        effectButton24.setOnClickListener(new EffectButton24Listener(this));
        effectButton25.setOnClickListener(new EffectButton25Listener(this));

        // The seek bar, done and compare controls are wired last, after sourceBitmap and the
        // previews are ready.
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(1, this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        compareButton.setOnTouchListener(new CompareTouchListener(2, this));
    }


    @Override
    public final void onResume() {
        super.onResume();

    }


    /**
     * Installs filter only when there is no current filter, or when filter is non-null and of a
     * different class than the current one. Because classes are compared, choosing a filter of the
     * same class as the current one leaves the filter and the seek bar untouched, even if the two
     * instances differ. A null filter is ignored once any filter is set.
     */
    public static void applyFilter(EffectsActivity instance, f0_2 filter) {

        if (instance.currentFilter == null || (filter != null && !instance.currentFilter.getClass().equals(filter.getClass()))) {
            instance.currentFilter = filter;

            instance.gpuImageView.setFilter(instance.currentFilter);
            // A new adapter wraps each installed filter, and its target field alone decides
            // whether the seek bar is shown (VISIBLE) or collapsed (GONE).
            instance.filterAdapter = new ConsentCallbackAdapter(instance.currentFilter);
            instance.intensitySeekBar.setVisibility(instance.filterAdapter.target != null ? View.VISIBLE : View.GONE);

            // Progress is reset to 50 and pushed into the new filter's IntensityControl right
            // away, so a newly chosen effect starts at the bar's value and not at a previous
            // filter's setting; target must be an IntensityControl or null, or the cast throws
            // ClassCastException.
            instance.intensitySeekBar.setProgress(50);
            IntensityControl intensityControl = (IntensityControl) instance.filterAdapter.target;
            if (intensityControl != null) {
                intensityControl.adjust(instance.intensitySeekBar.getProgress());
            }
            // Requested after adjust, so the frame drawn reflects both the filter swap and the
            // reset intensity.
            instance.gpuImageView.requestRender();
        }
    }
}
