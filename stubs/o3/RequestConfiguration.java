// Stand-in for Play Services ads' RequestConfiguration, in the build's package o3.
package o3;

import java.util.List;

public final class RequestConfiguration {
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List testDeviceIds, PublisherPrivacyPersonalizationState personalizationState) {
    }
}
