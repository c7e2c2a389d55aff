/*
 * Splash screen that shows a white spinner while ads are requested, then acts on the storage and
 * camera permission result. onResume registers updateReceiver for ACTION_UPDATE_DATA by writing
 * straight into LocalBroadcastManager's receivers and actions maps, then posts a ViewUpdateTask to
 * run after delayMillis. onPause removes every record of that receiver and cancels the task. If
 * the needed permissions are held, a callback is stored in AdHelper.pendingAction before
 * AdHelper.show runs; otherwise a full-screen dialog offers a later option or the app settings.
 * initAds sets up the ad SDK and preloads content only when a network is available.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import app.accessibility.DelegateHolder;
import app.consent.ConsentCallbackAdapter;

import app.compat.ContextCompat;

import com.bumptech.glide.SharedBase;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.AppCallback;

import app.broadcast.ReceiverRecord;
import app.broadcast.LocalBroadcastManager;

import app.base.BaseActivity;
import app.base.UpdateReceiver;

import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.P;

import java.util.ArrayList;

import app.sprites.ProgressDrawable;

import app.styles.CircleDrawable;

import app.callbacks.InitCallback;

import app.ads.AdHelper;

import effects.EffectLookup;

import app.handlers.InterstitialAdLoader;
import app.handlers.DialogDismissClickListener;
import app.handlers.AppSettingsClickListener;
import app.handlers.ViewUpdateTask;
import app.handlers.BaseApplication;
import app.handlers.PermissionRequestClickListener;

import app.collage.ui.MultiHandler;

import app.listeners.PermissionCallback;

@SuppressLint("SetJavaScriptEnabled")
public class Activity_Splash extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Delay in milliseconds, 5 seconds, between each resume and the run of the pending
     * ViewUpdateTask.
     */
    public final int delayMillis=5000;
    public ImageView logoView;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity; it is used only to post and cancel pendingRunnable.
     */
    public final Handler handler = new Handler();
    /**
     * Replaced on every resume, and onPause cancels whichever task is current.
     */
    public ViewUpdateTask pendingRunnable;
    public SpinKitView spinnerView;
    /**
     * Has to stay the same object for the life of the activity, because onPause finds its records
     * by this key and by reference comparison.
     */
    public final UpdateReceiver updateReceiver = new UpdateReceiver(9, this);

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing FLAG_FULLSCREEN as both value and mask changes only that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cut_splash);
        // Ads are requested at once, before any views are looked up.
        new MultiHandler(this).requestAds(new InitCallback(2, this));
        this.logoView = findViewById(R.id.img_app_start);

        this.spinnerView = findViewById(R.id.spinKitView1);
        // Replaces the spinner's default indeterminate drawable with a white circle drawable.
        ProgressDrawable circle = new CircleDrawable(7);
        circle.setColor(Color.WHITE);
        this.spinnerView.setIndeterminateDrawable(circle);


        // The logo holds the permission-request click but starts out hidden, so that click cannot
        // fire until other code makes the logo visible.
        this.spinnerView.setVisibility(View.VISIBLE);
        this.logoView.setVisibility(View.GONE);

        this.logoView.setOnClickListener(new PermissionRequestClickListener(this));


    }


    /**
     * Re-checks the permissions actually held instead of reading grantResults, then either
     * continues through AdHelper or shows the settings dialog. The checked set depends on
     * the API level.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback permissionCallback;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From API 33 READ_MEDIA_IMAGES takes the place of storage access; it and CAMERA must both
        // be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int mediaResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES");
            int cameraResult = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
            if (mediaResult == PackageManager.PERMISSION_GRANTED && cameraResult == PackageManager.PERMISSION_GRANTED) {
                permissionCallback = new ConsentCallbackAdapter(4, this);
                // pendingAction is set first so it is already in place when show is called.
                AdHelper.pendingAction = permissionCallback;
                AdHelper.show(this);
                return;
            }
            // This runs if either permission is missing. For example, media granted but camera
            // denied still leads to the settings dialog.
            showPermissionDialog();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback = new AppCallback(3, this);
            AdHelper.pendingAction = permissionCallback;
            AdHelper.show(this);
        } else {
            // From API 23 through 32, write-storage and camera must both be granted.
            boolean storageGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")== PackageManager.PERMISSION_GRANTED;
            boolean cameraGranted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")==PackageManager.PERMISSION_GRANTED;
            if (storageGranted && cameraGranted) {
                permissionCallback = new DelegateHolder(this);
                AdHelper.pendingAction = permissionCallback;
                AdHelper.show(this);
                return;
            }
            showPermissionDialog();
        }
    }

    public final void showPermissionDialog() {
        // A full-screen, no-title theme with a transparent window background, so only the layout's
        // own views are drawn.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rjddialogpermission);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the content do not close the dialog. Later just dismisses it, and the
        // settings button is also given the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Button laterButton = dialog.findViewById(R.id.btnLATER);
        Button settingsButton = dialog.findViewById(R.id.btnDOES);
        laterButton.setOnClickListener(new DialogDismissClickListener(dialog));
        settingsButton.setOnClickListener(new AppSettingsClickListener(this, dialog));
        dialog.show();
    }


    public final void onPause() {
        // Removes updateReceiver by hand under the receivers lock, undoing onResume. Each of its
        // records is marked dead and taken out of the per-action lists.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        synchronized (instance.receivers) {
            // remove returns the receiver's list of records, or null if it is not registered, for
            // example after a second pause. A null result means there is nothing to undo.
            ArrayList records = (ArrayList) instance.receivers.remove(updateReceiver);
            if (records != null) {
                for (int size = records.size() - 1; size >= 0; size--) {
                    ReceiverRecord receiverRecord = (ReceiverRecord)records.get(size);
                    receiverRecord.dead = true;
                    for (int i = 0; i < receiverRecord.filter.countActions(); i++) {
                        String action = receiverRecord.filter.getAction(i);
                        ArrayList actionRecords = (ArrayList) instance.actions.get(action);
                        if (actionRecords != null) {
                            // The loop runs backwards so that removing by index does not skip the
                            // element that follows.
                            for (int size2 = actionRecords.size() - 1; size2 >= 0; size2--) {
                                ReceiverRecord actionRecord = (ReceiverRecord) actionRecords.get(size2);
                                // Reference comparison, so only this activity's receiver is taken
                                // out of the shared action list.
                                if (actionRecord.receiver == updateReceiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(size2);
                                }
                            }
                            // An action with no receivers left is dropped from the map, so a later
                            // broadcast for it finds no list at all.
                            if (actionRecords.size() <= 0) {
                                instance.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        try {
            // Cancels the delayed ViewUpdateTask so it does not run while the activity is paused.
            this.handler.removeCallbacks(this.pendingRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }


    public final void onResume() {
        // Registers the update receiver for ACTION_UPDATE_DATA
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        // Registration holds the same receivers lock as onPause and PackageStatusReceiver, so the
        // two maps are always changed together.
        synchronized (instance.receivers) {
            ReceiverRecord receiverRecord = new ReceiverRecord(updateReceiver, filter);
            // A receiver can hold several records, one for each registration, and its list is
            // created on first use with capacity 1.
            ArrayList records = (ArrayList) instance.receivers.get(updateReceiver);
            if (records == null) {
                records = new ArrayList(1);
                instance.receivers.put(updateReceiver, records);
            }
            records.add(receiverRecord);
            // The record is also filed under each action in its filter; this filter has only
            // ACTION_UPDATE_DATA.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) instance.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList(1);
                    instance.actions.put(action, actionRecords);
                }
                actionRecords.add(receiverRecord);
            }
        }
        try {
            // A new task is made on every resume. It runs 5000 ms later unless onPause cancels it
            // first.
            this.pendingRunnable = new ViewUpdateTask( 0, this);
            this.handler.postDelayed(this.pendingRunnable, this.delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }




    /**
     * Does nothing when there is no network. Any exception from these calls, including a failed
     * cast of the application object to P, is rethrown wrapped in a RuntimeException.
     */
    public final void initAds() {
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new InterstitialAdLoader(this, 0));
                SharedBase.preloadNativeAd(this);
                EffectLookup.load(this);
                ((P) getApplication()).appOpenAdManager.loadAd(this);
            }
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
