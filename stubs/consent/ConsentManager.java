// Stand-in for the consent SDK's (UMP) ConsentInformation object: after an update consent is "not
// required", and canRequestAds() answers false, so the app never requests an ad.
package consent;

import loading.ConsentLoader;

public final class ConsentManager implements ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentLoader loader = new ConsentLoader(this);
    public int consentStatus = STATUS_UNKNOWN;

    @Override
    public boolean canRequestAds() {
        return false;
    }
}
