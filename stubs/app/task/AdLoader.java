// Stand-in for Play Services ads' search-ad loader state (request data, response and its WebView).
package app.task;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.h9;

import java.util.concurrent.Future;

import request.AdRequestConfig;

public final class AdLoader {
    public final Context context;
    public final WebView webView;
    public final AdRequestConfig requestConfig;
    public Future adResponseFuture;
    public h9 adResponse;

    public AdLoader(Context context, WebView webView, AdRequestConfig requestConfig) {
        this.context = context;
        this.webView = webView;
        this.requestConfig = requestConfig;
    }

    public final String buildBaseUrl() {
        return "https://" + requestConfig.query;
    }
}
