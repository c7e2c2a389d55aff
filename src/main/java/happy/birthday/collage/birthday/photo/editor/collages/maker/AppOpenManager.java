/*
 * Tracks the current activity through the activity lifecycle callbacks. On the lifecycle ON_START
 * event it shows the held app-open ad, but only if P.appOpenAdSuppressed is false, no ad is
 * already showing, and the ad was loaded less than four hours ago. Otherwise it calls loadAd,
 * which makes no new request while a fresh ad is still held. currentActivity is set on start and
 * resume and cleared on destroy.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.internal.ads.tb;

import e.Builder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.P;

import java.util.Date;

import o3.AdRequest;

import app.handlers.AppOpenAdCallback;

import app.listeners.AdShowCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAdCallback loadCallback;
    public tb appOpenAd = null;

    /**
     * Static, so every instance shares one flag. onStart reads it so that a second ad is not shown
     * over one already showing.
     */
    public static boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch. While it is 0, the time difference is far above four hours, so
     * any ad counts as expired.
     */
    public long loadTime = 0;

    public Activity currentActivity;

    public AppOpenManager() {  }

   public final void loadAd() {
        // 4 * 3600000 ms is four hours. An ad loaded five hours ago fails this check, so a new
        // request is made.
        if (appOpenAd != null && (new Date().getTime() - loadTime < (4 * 3600000))) { return; }
        loadCallback = new AppOpenAdCallback(0,this);
       Builder adRequest = new Builder(22);
       AdRequest request = new AdRequest(adRequest);
        tb.load(null, null, request, loadCallback);
    }

    @SuppressLint("SuspiciousIndentation")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!P.appOpenAdSuppressed) {
            if (!isShowingAd && appOpenAd != null && (new Date().getTime() - loadTime < (4 * 3600000))) {
                Log.d("AppOpenManager", "Will show ad.");
                AdShowCallback callback = new AdShowCallback(3,this);
                appOpenAd.b.i=callback;
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
               loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public final void onActivityStarted(Activity activity) { currentActivity = activity; }

    @Override
    public final void onActivityResumed(Activity activity) { currentActivity = activity; }

    @Override
    public final void onActivityStopped(Activity activity) {  }
    @Override
    public final void onActivityPaused(Activity activity) { }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    /**
     * Cleared when any activity is destroyed, even one that is not the current activity.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) { currentActivity = null; }



}
