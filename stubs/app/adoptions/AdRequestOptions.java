// Stand-in for Play Services ads' AdRequest.Builder (banner and interstitial requests).
package app.adoptions;

public final class AdRequestOptions {
    public AdRequestOptions(int flags) {
    }
}
