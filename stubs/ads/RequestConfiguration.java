// Stand-in for Play Services ads' RequestConfiguration.
package ads;

import java.util.List;

public final class RequestConfiguration {
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List testDeviceIds, ContentRating personalizationState) {
    }
}
