/*
 * Plays three roles, depending on the constructor used. onEvent shows a loaded consent form in a
 * full-screen dialog, get creates a FormHolder from a Provider, and createForm wires a
 * FormComponent from FormDependencies and FormData. activityRef and callbackRef are untyped, and
 * each method casts them to the types it needs. Each instance therefore suits only the method that
 * matches what it was given.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import app.accessibility.DelegateHolder;
import app.core.ConsentFormManagerProvider;
import app.core.FormComponent;
import app.listener.ResultSink;
import callbacks.EventCallback;

import com.google.android.gms.internal.ads.mr0;

public final class ShowFormCallback implements EventCallback, Supplier {
    public final Object activityRef;
    public Object callbackRef;

    public ShowFormCallback(Object activityRef, Object callbackRef) {
        this.activityRef = activityRef;
        this.callbackRef = callbackRef;
    }

    @Override
    public final void onEvent(ConsentFormManager consentFormManager) {
        Activity activity = (Activity) activityRef;
        ResultSink resultSink = (ResultSink) callbackRef;
        ThreadUtils.assertMainThread();
        if (!consentFormManager.showCalled.compareAndSet(false, true)) {
            String message = "ConsentForm#show can only be invoked once.";
            if (consentFormManager.formAvailable) {
                message = "Privacy options form is being loading. Please try again later.";
            }
            resultSink.onResult(new ErrorResult(message, 3).toResult());
            return;
        }
        // The lifecycle handler is registered with the application and stored in
        // activityCallbackRef, where ConsentFormManager.dismissDialog later finds and unregisters
        // it.
        ActivityLifecycleHandler activityLifecycleHandler = new ActivityLifecycleHandler(consentFormManager, activity);
        consentFormManager.application.registerActivityLifecycleCallbacks(activityLifecycleHandler);
        consentFormManager.activityCallbackRef.set(activityLifecycleHandler);
        consentFormManager.activityHolder.activity = activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentFormManager.formWebView);
        // Not cancelable, so Back or a touch outside cannot close the form; it has to be closed
        // through dismissDialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            resultSink.onResult(new ErrorResult("Activity with null windows is passed in.", 3).toResult());
            return;
        }
        // The window fills its parent in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The sink is stored in showCallbackRef before the dialog is shown and before the page is
        // notified.
        consentFormManager.showCallbackRef.set(resultSink);
        dialog.show();
        consentFormManager.dialog = dialog;
        // Sent only after the dialog is showing, so the page is told it is presented once it is
        // actually on screen.
        consentFormManager.formWebView.postMessage("UMP_messagePresented", "");
    }

    /**
     * activityRef must be a Provider here. The main-thread reference is checked for null before
     * the FormHolder is built.
     */
    @Override
    public final Object get() {
        Provider provider = (Provider) activityRef;
        mr0.checkNotNull(ThreadUtils.mainThread);
        return new FormHolder(provider);
    }

    /**
     * Requires callbackRef to hold FormData. The FormDependencies constructor leaves it null, so
     * createForm then throws IllegalStateException naming FormData.
     */
    public final FormComponent createForm() {
        Object formDataRef = callbackRef;
        if (formDataRef != null) {
            FormDependencies formDependencies = (FormDependencies) activityRef;
            FormData formData = (FormData) formDataRef;
            FormComponent formComponent = new FormComponent(0);
            // The component points to itself and to its parent dependencies, which supply the
            // delegates, form factory, listener, SDK and form data for the pieces built below.
            formComponent.self = formComponent;
            formComponent.parent = formDependencies;
            Provider provide = Providers.provide(new DelegateFactory(formDependencies.delegates, 1));
            formComponent.provider = provide;
            if (formData != null) {
                DelegateHolder delegateHolder = new DelegateHolder(formData);
                formComponent.holder = delegateHolder;
                // The holder reaches BridgeProvider before it has a provider, because managerProvider
                // needs formFactory, which needs bridgeProvider. Its get throws until the assignment
                // below.
                LazyHolder lazyHolder = new LazyHolder();
                formComponent.callbacks = lazyHolder;
                BridgeProvider bridgeProvider = new BridgeProvider(((FormDependencies) formComponent.parent).delegates, provide, ((FormDependencies) formComponent.parent).formFactory, ((FormDependencies) formComponent.parent).listener, lazyHolder, ((FormDependencies) formComponent.parent).sdk);
                formComponent.path = bridgeProvider;
                FormFactory formFactory = new FormFactory(provide, bridgeProvider);
                formComponent.formFactory = formFactory;
                Provider managerProvider = Providers.provide(new ConsentFormManagerProvider(((FormDependencies) formComponent.parent).delegates, ((FormDependencies) formComponent.parent).formData, provide, ((FormDependencies) formComponent.parent).sdk, delegateHolder, formFactory));
                // The provider is assigned exactly once; a holder that already had one throws
                // IllegalStateException instead of being overwritten.
                if (lazyHolder.provider == null) {
                    lazyHolder.provider = managerProvider;
                    return formComponent;
                }
                throw new IllegalStateException();
            }
            throw new NullPointerException("instance cannot be null");
        }
        throw new IllegalStateException(String.valueOf(FormData.class.getCanonicalName()).concat(" must be set"));
    }

    public ShowFormCallback(FormDependencies formDependencies) {
        this.activityRef = formDependencies;
    }
}
