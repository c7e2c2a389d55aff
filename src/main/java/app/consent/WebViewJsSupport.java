package app.consent;

/** Whether WebView.evaluateJavascript works here; null until the first probe. */
public final class WebViewJsSupport {
    public static Boolean evaluateJavascriptSupported;
}
