package app.task;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.consent.FormWebView;

/** The consent form web view's client; the page runs in that view alone. */
public final class WebClient extends WebViewClient {
    public final FormWebView view;

    public WebClient(FormWebView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
