// Stand-in for Play Services ads' tagging-library holder of the page's WebView.
package web;

import android.webkit.WebView;

public final class WebHolder {
    public final WebView webView;

    public WebHolder(WebView webView) {
        this.webView = webView;
    }
}
