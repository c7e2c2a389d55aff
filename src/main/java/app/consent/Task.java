/*
 * A Runnable whose kind selects the job. Kind 0 starts loading a consent form through the given
 * ConsentFormManager, and any other kind runs a JavaScript string in a FormWebView.
 */
package app.consent;

import app.core.BoundCallback;

public final class Task implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Task(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FormHolder formHolder = (FormHolder) target;
                ConsentFormManager consentFormManager = (ConsentFormManager) this.argument;
                // Load failures are only logged. Success goes to a BoundCallback built with code
                // 25 and the form holder's ref.
                consentFormManager.load(new BoundCallback(25, formHolder.ref), LogOnFailureCallback.INSTANCE);
                return;
            }
            default: {
                FormWebView formWebView = (FormWebView) target;
                String script = (String) this.argument;
                boolean supported;
                // Probe once whether evaluateJavascript works on this WebView.
                synchronized (WebViewJsSupport.class) {
                    if (WebViewJsSupport.evaluateJavascriptSupported == null) {
                        try {
                            formWebView.evaluateJavascript("(function(){})()", null);
                            WebViewJsSupport.evaluateJavascriptSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            WebViewJsSupport.evaluateJavascriptSupported = Boolean.FALSE;
                        }
                    }
                    supported = WebViewJsSupport.evaluateJavascriptSupported;
                }
                if (supported) {
                    formWebView.evaluateJavascript(script, null);
                } else {
                    // Without evaluateJavascript, the script runs as a javascript: URL instead.
                    formWebView.loadUrl("javascript:".concat(script));
                }
                return;
            }
        }
    }
}
