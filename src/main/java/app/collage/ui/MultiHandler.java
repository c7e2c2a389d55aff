/*
 * A single callback class that serves many unrelated roles: each constructor fixes a kind code and
 * fills two untyped slots, target and extra, and each method casts those slots to the types its
 * own caller expects. Which methods make sense depends on the constructor used; for example, the
 * bitmap cache methods need a BitmapCache in target, resolveIndex needs the kind 13 constructor,
 * and toString's list form needs kind 12 filled through addParam. A method called on an instance
 * whose slots hold other types throws ClassCastException at its first cast. The static instance
 * from obtain is the only state kept outside an instance.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.ts;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ads.AdRequestCallback;
import ads.AdsListener;
import alerts.DialogHolder;
import app.listeners.PermissionCallback;
import app.handlers.BaseApplication;
import builders.DialogBuilder;
import cache.BitmapCache;
import carousel.CarouselParams;
import app.collage.CollageAnimator;
import collage.CollageBoard;
import app.collage.CollageEventListener;
import app.collage.SaveCollageTask;
import colors.GoogleApiAvailabilityLight;
import colors.GoogleApiAvailability;
import consent.ConsentManager;
import consent.ConsentProvider;
import consent.ConsentUtils;
import app.colorpicker.ColorPickerDialog;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import images.Client;
import app.callbacks.InitCallback;
import layout.PaddingHolder;
import listeners.ResultHandler;
import loading.ConsentLoader;
import net.Callback;
import callbacks.StateHolder;
import progress.ProgressListener;
import requests.RequestListener;
import results.ResultCallback;
import textedit.TextEditListener;
import sheet.SheetHelper;
import support.DebugSettings;
import tasks.ActionListener;
import tasks.ListenerArg;
import tasks.ViewCallback;
import util.ViewHelper;
import views.BackgroundTask;
import views.InsetsCallback;
import views.InsetsImpl;
import views.InsetsSnapshot;
import web.WebHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance serves one role, set by its constructor; the many interfaces let one object be
 * handed to any of those callers.
 */
public final class MultiHandler implements r6_2, AdsListener, AdRequestCallback, ViewCallback, InsetsCallback, BitmapCache, ResultCallback, CollageEventListener, ProgressListener, RequestListener, PermissionCallback, TextEditListener {
    /**
     * The role code set by each constructor; only the switches in toString and openImageActivity
     * read it.
     */
    public final int kind;
    /**
     * Untyped slots whose types depend on the role; each method casts them without checking.
     */
    public final Object target;
    public final Object extra;

    public MultiHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public static MultiHandler instance;

    /**
     * Creates the shared instance on the first call only; later calls return that same instance
     * even when they pass another activity.
     */
    public static MultiHandler obtain(Activity activity) {
        if (instance == null) instance = new MultiHandler(activity);
        return instance;
    }

    public MultiHandler(Activity target) {
        kind = 20;
        this.target = target;
        // Kind 20: the consent manager for this activity is fetched once here and is later used by
        // requestAds.
        extra = (ConsentManager) ConsentProvider.forContext(target).managerProvider.get();
    }

    public static MultiHandler createDefault() {
        kl factory = new kl(18);
        kl delegate = new kl();
        // Uses the (extra, kind, target) constructor, so factory goes into extra and delegate into
        // target.
        return new MultiHandler(factory, 4, delegate);
    }

    /**
     * Kind 20 only: starts loading consent info on the loader's executor; task and after both
     * receive the caller's callback.
     */
    public final void requestAds(InitCallback callback) {
        Context activity = (Activity) target;
        ArrayList testDevices = new ArrayList<>();
        Context applicationContext = activity.getApplicationContext();
        testDevices.add("TEST-DEVICE-HASHED-ID");
        // Debug mode treats the device as a test device when the environment says so or when its
        // hashed id is in the list.
        boolean isTestDevice = ConsentUtils.isTestEnvironment() || testDevices.contains(ConsentUtils.getHashedDeviceId(applicationContext));
        DebugSettings debugSettings = new DebugSettings(0);
        debugSettings.isTestDevice = isTestDevice;
        debugSettings.mode = 0;
        StateHolder updater = new StateHolder();
        updater.tagged = false;
        updater.tag = null;
        updater.debugSettings = debugSettings;
        ConsentManager outer = (ConsentManager) extra;
        Activity client = (Activity) target;
        ResultHandler task = new ResultHandler(this, callback);
        InitCallback after = new InitCallback(4, callback);
        // The requested flag is set under the manager's lock before the load is queued, so it is
        // already true when the background task runs.
        synchronized (outer.lock) {
            outer.requested = true;
        }
        ConsentLoader loader = outer.loader;
        ((Executor) loader.executor).execute(new BackgroundTask(loader, client, updater, task, after, 3));
    }

    @Override
    public final void onColorSelected(int color) {
        // In second-colour mode only the stored color_2 changes, and the collage background keeps
        // its colour.
        if (((CreateCollageActivity) extra).secondColorMode) {
            SharedPreferences.Editor editor = ((SharedPreferences) target).edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        // Otherwise color_1 is saved with a synchronous commit, then both the view's colour field
        // and its paint are updated, and invalidate redraws the view.
        SharedPreferences.Editor editor = ((SharedPreferences) target).edit();
        editor.putInt("color_1", color);
        editor.commit();
        CollageView view = ((CreateCollageActivity) extra).collageView;
        view.bgColor = color;
        view.bgPaint.setColor(color);
        view.invalidate();
    }

    /**
     * Kind 8: target is the ad cache id and extra is the web holder; the error goes to the log and
     * into the page as a posted message. Both values are placed into the script text as given.
     */
    public final void sendError(String error) {
        ts.g("Failed to generate query info for the tagging library, error: " + error);
        String unescapedAdCacheId = (String) target;
        String postMessageTemplate = "window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');";
        String messageToPost = String.format(postMessageTemplate, unescapedAdCacheId, error);
        ((WebHolder) extra).webView.evaluateJavascript(messageToPost, null);
    }

    @Override
    public final String toString() {
        // Kind 0 returns the ad description read at construction, which may be null; kind 12 joins
        // the addParam entries, so a holder of class Foo with params a=1 and b=x gives Foo{a=1,
        // b=x}.
        switch (kind) {
            case 0:
                return (String) target;
            case 12: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(extra.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) target).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) target).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    @Override public final void onRelease() {
    }

    @Override public final boolean putBitmap(Bitmap bitmap, String key) {
        // Finding and removing a matching key happen under the cache's lock; the insert itself
        // runs after the lock is released.
        synchronized ((BitmapCache) target) {
            // drop any stored entry whose key the comparator treats as equal
            Iterator iterator = ((BitmapCache) target).getKeys().iterator();
            String match = null;
            while (iterator.hasNext()) {
                String candidate = (String) iterator.next();
                if (((Comparator) extra).compare(key, candidate) == 0) {
                    // Only the first matching key is removed.
                    match = candidate;
                    break;
                }
            }
            if (match != null) ((BitmapCache) target).removeBitmap(match);
        }
        return ((BitmapCache) target).putBitmap(bitmap, key);
    }

    /**
     * Kind 13: caches the availability result for each requested minimum APK version in target,
     * and asks extra only on a miss.
     */
    public final int resolveIndex(Context context, Client request) {
        com.bumptech.glide.SharedBase.checkNotNull(context);
        com.bumptech.glide.SharedBase.checkNotNull(request);
        int priority = request.getMinApkVersion();
        int binding = ((SparseIntArray) target).get(priority, -1);
        if (binding == -1) {
            // reuse 0 when a higher key is already known to map to 0
            binding = 0;
            int i = 0;
            while (true) {
                if (i >= ((SparseIntArray) target).size()) {
                    binding = -1;
                    break;
                }
                int key = ((SparseIntArray) target).keyAt(i);
                if (key > priority && ((SparseIntArray) target).get(key) == 0) {
                    break;
                }
                i++;
            }
            // Reached only when the scan finds no such key. For example, with {200:0} cached, a
            // request for 150 gets 0 without a query, while a request for 250 queries the service
            // and stores the answer under 250.
            if (binding == -1) binding = ((GoogleApiAvailabilityLight) extra).isGooglePlayServicesAvailable(context, priority);
            ((SparseIntArray) target).put(priority, binding);
        }
        return binding;
    }

    /**
     * Ignores its argument and removes target from extra's collection b.
     */
    @Override public final void removeListener(ListenerArg addListenerArg) {
        ((cy) extra).b.remove((ActionListener) target);
    }

    @Override public final void onItemSelected(int which) {
        // Extra is the CollageActivity and target is its options RecyclerView; every choice first
        // resets the board mode to 0.
        CollageActivity collageActivity = (CollageActivity) extra;
        CollageBoard collageView = collageActivity.collageBoard;
        collageView.mode = 0;
        // Choice 0 clears the board selection and choice 1 opens a colour picker; both return
        // before the options panel is shown.
        if (which == 0) {
            collageView.setSelected(-1);
            return;
        }
        if (which == 1) {
            ColorPickerDialog colorDialog = new ColorPickerDialog(collageActivity);
            // The picker reports back through a callback of code 4 that wraps this handler.
            colorDialog.listener = new com.google.android.material.datepicker.AppCallback(4, this);
            colorDialog.show();
            return;
        }
        // Later choices map to adapter indexes, so choice 3 selects adapter 1.
        int position = which - 2;
        collageActivity.selectedPosition = position;
        // A different adapter is swapped in, which rebinds all rows; when that adapter is already
        // attached, notifyChanged is needed so the cleared selection is redrawn.
        if (collageActivity.adapters.get(position) != ((RecyclerView) target).getAdapter()) {
            ((RecyclerView) target).setAdapter((CollageAnimator) collageActivity.adapters.get(position));
            CollageAnimator collageAnimator = (CollageAnimator) collageActivity.adapters.get(position);
            collageAnimator.selectedItem = null;
            collageAnimator.selectedIndex = -1;
        } else {
            CollageAnimator collageAnimator2 = (CollageAnimator) collageActivity.adapters.get(position);
            collageAnimator2.selectedItem = null;
            collageAnimator2.selectedIndex = -1;
            ((CollageAnimator) collageActivity.adapters.get(position)).mObservable.notifyChanged();
        }
        collageActivity.optionsPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Kind 2: target is the URL and extra is the callback; a failed load is logged, and the
     * callback receives null rather than a result.
     */
    @Override public final void n(t6_2 error) {
        String response = error.toString();
        ts.g("Failed to load URL: " + (String) target + "\n" + response);
        ((Callback) extra).deliver(null);
    }

    public final void openImageActivity() {
        // Kind 25 adds the saved path to a prepared intent and starts it for a result with request
        // code 1543 from the save task's activity; other kinds open LargeImageActivity from the
        // PipActivity in extra, using the path in target.
        switch (kind) {
            case 25: {
                Intent intent = (Intent) target;
                intent.putExtra("iimage", ((SaveCollageTask) extra).savedPath);
                intent.putExtra("folder", BaseApplication.folder.getAbsolutePath());
                // Both paths pass the same folder and set both ad flags to false.
                intent.putExtra("should_show_ads", false);
                intent.putExtra("show_inter_ad", false);
                ((SaveCollageTask) extra).activity.startActivityForResult(intent, 1543);
                return;
            }
            default: {
                Intent intent = new Intent((PipActivity) extra, LargeImageActivity.class);
                intent.putExtra("iimage", (String) target);
                intent.putExtra("folder", BaseApplication.folder.getAbsolutePath());
                intent.putExtra("should_show_ads", false);
                intent.putExtra("show_inter_ad", false);
                ((PipActivity) extra).startActivity(intent);
                return;
            }
        }
    }

    /** As the ad gate's pending action (kinds 25 and 27), opens the saved image. */
    @Override public final void onFinished() {
        openImageActivity();
    }

    /**
     * Target holds the bottom sheet behavior and the IME flag, and extra holds the view's padding
     * captured before any insets. Padding is rebuilt from that base on each call, so repeated
     * inset passes do not add up.
     */
    @Override public final InsetsSnapshot onInsets(View v, InsetsSnapshot insets) {
        SheetHelper paddingConfig = (SheetHelper) target;
        PaddingHolder initialPadding = (PaddingHolder) extra;
        int left = initialPadding.left;
        int right = initialPadding.right;
        int bottom = initialPadding.bottom;
        InsetsImpl impl = insets.impl;
        Insets systemInsets = impl.getInsets(7);
        Insets ime = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) paddingConfig.behavior;
        behavior.insetTop = systemInsets.top;
        boolean isRtl = ViewHelper.isLayoutRtl(v);
        int paddingBottom = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();
        if (behavior.paddingBottomSystemWindowInsets) {
            // Bottom padding also stores the bottom inset on the behavior.
            paddingBottom = (behavior.insetBottom = insets.systemBottom()) + bottom;
        }
        // In RTL the stored left and right bases swap. For example, LTR with base left 16 and
        // inset left 24 gives 40, while RTL uses base right in place of base left.
        if (behavior.paddingLeftSystemWindowInsets) {
            paddingLeft = (isRtl ? right : left) + systemInsets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (!isRtl ? right : left) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Layout params are set again only when a margin has actually changed, which avoids
        // needless layout passes.
        boolean dirty = false;
        if (behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            dirty = true;
        }
        if (behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            dirty = true;
        }
        // A top-margin change applies the params itself, which also covers any left or right
        // changes made above.
        if (behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            v.setLayoutParams(marginLayoutParams);
        } else if (dirty) {
            v.setLayoutParams(marginLayoutParams);
        }
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, paddingBottom);
        boolean useIme = paddingConfig.useImeInsets;
        if (useIme) {
            behavior.gestureInsetBottom = ime.bottom;
        }
        // Peek height is recomputed only when the bottom inset or the gesture inset may have
        // changed.
        if (behavior.paddingBottomSystemWindowInsets || useIme) {
            behavior.updatePeekHeight();
        }
        // The insets object is returned unchanged.
        return insets;
    }

    /**
     * Kind 2: the URL load-failure handler used by n.
     */
    public MultiHandler(String url, Callback callback) {
        kind = 2;
        target = url;
        extra = callback;
    }

    /**
     * These cache reads and removals forward directly to the wrapped cache in target; only
     * putBitmap adds key matching.
     */
    @Override public final Collection getKeys() {
        return ((BitmapCache) target).getKeys();
    }

    @Override public final Bitmap getBitmap(String id) {
        return ((BitmapCache) target).getBitmap(id);
    }

    /**
     * Kind 11 pairs a dialog holder with its AlertDialog.
     */
    public MultiHandler(DialogHolder extra, AlertDialog target) {
        kind = 11;
        this.extra = extra;
        this.target = target;
    }

    public final void fail() {
        ((DialogBuilder) ((DialogHolder) extra).builder).getClass();
        throw null;
    }

    /**
     * Kind 12: the string builder used by toString; extra supplies the class name shown, and
     * target collects the entries.
     */
    public MultiHandler(Object holder) {
        kind = 12;
        com.bumptech.glide.SharedBase.checkNotNull(holder);
        extra = holder;
        target = new ArrayList<>();
    }

    /**
     * Adds one name=value entry in call order; a null value prints as null.
     */
    public final void addParam(Object value, String name) {
        ((List) target).add(name + "=" + String.valueOf(value));
    }

    public MultiHandler(CarouselParams params, CarouselParams other) {
        kind = 14;
        if (0.0f > 0.0f) {
            throw new IllegalArgumentException();
        }
        // Kind 14 stores the two parameter sets as given.
        target = params;
        extra = other;
    }

    /**
     * Kind 3: a concurrent map in target and a counter starting at 0 in extra.
     */
    public MultiHandler() {
        kind = 3;
        target = new ConcurrentHashMap<>();
        extra = new AtomicInteger(0);
    }

    /**
     * Kind 13: an empty availability cache for resolveIndex; the argument is ignored.
     */
    public MultiHandler(int unused) {
        kind = 13;
        target = new SparseIntArray();
        extra = GoogleApiAvailability.DEFAULT;
    }

    /**
     * Kind 8: the error reporter used by sendError.
     */
    public MultiHandler(WebHolder holder, String decodedAdCacheId) {
        kind = 8;
        extra = holder;
        target = decodedAdCacheId;
    }

    @Override public final Bitmap removeBitmap(String id) {
        return ((BitmapCache) target).removeBitmap(id);
    }

    /**
     * Kind 0: target keeps the ad's description, or null if the remote call throws; that failure
     * is only logged.
     */
    public MultiHandler(AdInfo adInfo) {
        kind = 0;
        extra = adInfo;
        String responseClass = null;
        try {
            responseClass = adInfo.getDescription();
        } catch (RemoteException error) {
            ts.e("", error);
        }
        target = responseClass;
    }

    /**
     * General form: callers pass extra before kind and target after it, the reverse order of the
     * first constructor.
     */
    public MultiHandler(Object extra, int kind, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Kind 21: target is the progress bar of a loading picture; it shows the share loaded so far.
     */
    @Override public final void onProgressUpdate(String imageUri, View view, int current, int total) {
        ((android.widget.ProgressBar) target).setProgress(Math.round(100.0f * current / total));
    }
}
