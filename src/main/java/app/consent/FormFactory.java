package app.consent;

/** Makes the consent form's web view from the activity holder and the corner path. */
public final class FormFactory implements Provider {
    public final Provider activityProvider;
    public final Object cornerPathProvider;

    public FormFactory(Provider activityProvider, CornerPath cornerPathProvider) {
        this.activityProvider = activityProvider;
        this.cornerPathProvider = cornerPathProvider;
    }

    @Override
    public final Object get() {
        return new FormWebView((AppStorage) activityProvider.get(), ThreadUtils.mainHandler, ((CornerPath) cornerPathProvider).get());
    }
}
