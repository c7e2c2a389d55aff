// Stand-in for Play Services ads' PublisherPrivacyPersonalizationState under its obfuscated name.
package o3;

public enum o_2 {
    DEFAULT, ENABLED, DISABLED
}
