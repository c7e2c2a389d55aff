// Stand-in for Play Services ads' PublisherPrivacyPersonalizationState, in the build's package o3.
package o3;

public enum PublisherPrivacyPersonalizationState {
    DEFAULT, ENABLED, DISABLED
}
