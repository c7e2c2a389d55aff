/*
 * Holds one consent form's state. load builds a JavaScript-enabled WebView, records the load
 * callbacks and loads the form HTML, and dismissDialog tears down what ShowFormCallback.onEvent
 * sets up. The AtomicReferences let other classes hand over the load, show and activity-lifecycle
 * callbacks. ShowFormCallback fills showCallbackRef and activityCallbackRef, and dismissDialog
 * empties the latter.
 */
package app.consent;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;

import app.task.WebClient;
import callbacks.EventCallback;
import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.mr0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Manages the lifecycle of a consent form.
 */
public final class ConsentFormManager {
    public final Application application;
    /**
     * Flipped once by ShowFormCallback through compareAndSet, so a second show attempt on the same
     * manager is rejected.
     */
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public final ActivityHolder activityHolder;
    public final SdkConfig sdkConfig;
    public final FormData formData;
    public final Provider formFactory;
    public final AtomicReference loadCallbackRef = new AtomicReference();
    public final AtomicReference showCallbackRef = new AtomicReference();
    public final AtomicReference activityCallbackRef = new AtomicReference();
    public boolean formAvailable = false;
    public FormWebView formWebView;
    public Dialog dialog;

    public ConsentFormManager(Application application, ActivityHolder activityHolder, SdkConfig sdkConfig, FormData formData, Provider provider) {
        this.application = application;
        this.activityHolder = activityHolder;
        this.sdkConfig = sdkConfig;
        this.formData = formData;
        this.formFactory = provider;
    }

    public final void load(EventCallback eventCallback, ResultCallback resultCallback) {
        // formFactory is declared as a Provider but must be a FormFactory here, or the cast
        // throws.
        FormFactory formFactory = (FormFactory) this.formFactory;
        ActivityHolder holder = (ActivityHolder) formFactory.activityProvider.get();
        Handler handler = ThreadUtils.mainHandler;
        mr0.checkNotNull(handler);
        FormWebView formWebView = new FormWebView(holder, handler, ((BridgeProvider) formFactory.bridgeProvider).get());
        this.formWebView = formWebView;
        // Transparent, so only the page content shows.
        formWebView.setBackgroundColor(Color.TRANSPARENT);
        formWebView.getSettings().setJavaScriptEnabled(true);
        formWebView.setWebViewClient(new WebClient(this.formWebView));
        loadCallbackRef.set(new CallbackPair(eventCallback, resultCallback));
        FormData formData = this.formData;
        // The HTML string is loaded under formData.baseUrl, so relative references inside the page
        // resolve against that URL.
        formWebView.loadDataWithBaseURL(formData.baseUrl, formData.html, "text/html", "UTF-8", null);
        // Ten seconds after loading starts, a task bound to this manager runs on the main handler,
        // whether or not the page has finished.
        handler.postDelayed(new androidx.activity.AppRunnable(23, this), 10000L);
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        activityHolder.activity = null;
        // getAndSet(null) takes the lifecycle handler out before unregistering it. A second
        // dismissDialog call then finds nothing and does not unregister again.
        ActivityLifecycleHandler activityLifecycleHandler = (ActivityLifecycleHandler) activityCallbackRef.getAndSet(null);
        if (activityLifecycleHandler != null) {
            activityLifecycleHandler.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleHandler);
        }
    }
}
