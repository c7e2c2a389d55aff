// Stand-in for Play Services ads' AdRequest (banner and interstitial requests).
package app.adkit;

import app.adoptions.AdRequestOptions;

public final class AdLoadRequest {
    public AdLoadRequest(AdRequestOptions options) {
    }
}
