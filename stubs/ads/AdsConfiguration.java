// Stand-in for Play Services ads' RequestConfiguration (as used by the wishes list).
package ads;

import java.util.List;

public final class AdsConfiguration {
    public AdsConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List testDeviceIds, PrivacyState personalizationState) {
    }
}
