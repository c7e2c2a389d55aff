package app.consent;

/** The consent SDK's settings, handed from the component to the form. */
public final class SdkConfig {
}
