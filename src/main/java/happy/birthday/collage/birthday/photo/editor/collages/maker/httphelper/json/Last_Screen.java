/*
 * Displays a full-screen pager of feed images with a save button and an ad area. onCreate first
 * initializes the mobile ads SDK and a test-device request configuration, then posts a
 * ViewUpdateTask to the ad container; any failure in that step is printed and ignored. Next it
 * makes sure the collage directory exists, binds an ImageOptionsSetup adapter over
 * AppUtils.feedImageUrls, and opens the pager at AppUtils.feedIndex. The pause, resume and destroy
 * hooks forward to adManager once it has been set.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.AppUtils;
import com.google.android.gms.ads.MobileAds;

import app.base.BaseActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imageloader.DisplayOptions;

import o3.BaseAdView;
import o3.PublisherPrivacyPersonalizationState;
import o3.RequestConfiguration;

import app.handlers.InterstitialAdLoader;
import app.handlers.ViewUpdateTask;
import app.handlers.BaseApplication;

import app.collage3.ImageOptionsSetup;
import app.collage3.LastScreenClickListener;

public class Last_Screen extends BaseActivity {
    public ImageView saveButton;
    public File folder;
    public DisplayOptions imageDisplayOptions;

    public static final int DEFAULT_INDEX = 0;


    public FrameLayout adContainer;
    /**
     * Not assigned in this class; each lifecycle hook checks it for null and ignores any exception
     * it throws.
     */
    public BaseAdView adManager;
    public ViewPager pager;

    public ProgressDialog progressDialog;
    public String pendingText;


    @Override
    public void onCreate(Bundle saveInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_fullscreen_view);

        try {
            MobileAds.initialize(this, new InterstitialAdLoader(Last_Screen.this, 2));
            List<String> deviceIds = new ArrayList<>();
            PublisherPrivacyPersonalizationState contentRating = PublisherPrivacyPersonalizationState.DEFAULT;
            List<String> testDeviceIds = Arrays.asList(new String[]{"TEST_DEVICE_ID_PLACEHOLDER"});
            deviceIds.clear();
            if (testDeviceIds != null) {
                deviceIds.addAll(testDeviceIds);
            }
            // Set the request configuration.
            MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, deviceIds, contentRating));

            adContainer = findViewById(R.id.ad_view_container);
            // post queues the task on the UI thread, so it runs after onCreate returns and the
            // container is attached.
            adContainer.post(new ViewUpdateTask(1 , Last_Screen.this));
        }catch (Exception e){
            // Ad setup errors end only this block; the folder, pager and save button below are
            // still set up.
            e.printStackTrace();
        }



        saveButton = findViewById(R.id.btnSave);


        // java.io.File drops the trailing separator, so this names the same path as
        // collageDirectory.
        folder = new File(BaseApplication.collageDirectory.getAbsolutePath() + '/');

        boolean success = false;
        if (folder.exists()) {
            Log.d("", "FOLDER EXISTS");
        } else {
            // mkdir creates only the last path element; if it returns false, the RuntimeException
            // ends onCreate before the pager is set up.
            success = folder.mkdir();
            if (!success) {
                throw new RuntimeException("File Error in writing new folder");
            }
        }
        pager = findViewById(R.id.pager);
        ImageOptionsSetup adapter = new ImageOptionsSetup(this, this,
                AppUtils.feedImageUrls);
        pager.setAdapter(adapter);
        // Set after the adapter so the index applies to the loaded pages; ViewPager clamps an
        // out-of-range index into 0..count-1.
        pager.setCurrentItem(AppUtils.feedIndex);

        saveButton.setOnClickListener(new LastScreenClickListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onDestroy() {
        try {
            if (this.adManager != null) {
                // Destroyed before super.onDestroy, while the activity is still valid.
                this.adManager.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        try {
            if (this.adManager != null) {
                // Pausing before super.onPause and resuming after super.onResume keeps the ad's
                // state nested inside the activity's.
                this.adManager.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.adManager != null) {
                this.adManager.resume();
            }
        } catch (Exception e) {
        }
    }

}
