package app.consent;

/** Makes the consent form's web view from the activity holder and the bridge provider. */
public final class FormFactory implements Provider {
    public final Provider activityProvider;
    public final Object bridgeProvider;

    public FormFactory(Provider activityProvider, BridgeProvider bridgeProvider) {
        this.activityProvider = activityProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object get() {
        return new FormWebView((ActivityHolder) activityProvider.get(), ThreadUtils.mainHandler, ((BridgeProvider) bridgeProvider).get());
    }
}
