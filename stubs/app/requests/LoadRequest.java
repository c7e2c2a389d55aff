// Stand-in for Play Services ads' AdRequest (as used by the older app-open manager).
package app.requests;

import app.base.AdRequestConfig;

public final class LoadRequest {
    public LoadRequest(AdRequestConfig config) {
    }
}
