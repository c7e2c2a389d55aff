// Stand-in for Play Services ads' PublisherPrivacyPersonalizationState (as used by the wishes list).
package ads;

public enum PrivacyState {
    DEFAULT, ENABLED, DISABLED
}
