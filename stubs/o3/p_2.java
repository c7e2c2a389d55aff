// Stand-in for Play Services ads' RequestConfiguration under its obfuscated name.
package o3;

import java.util.List;

public final class p_2 {
    public p_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List testDeviceIds, o_2 personalizationState) {
    }
}
