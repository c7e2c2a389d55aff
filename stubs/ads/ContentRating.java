// Stand-in for Play Services ads' RequestConfiguration.PublisherPrivacyPersonalizationState.
package ads;

public enum ContentRating {
    DEFAULT, ENABLED, DISABLED
}
