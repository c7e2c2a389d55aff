package app.consent;

import android.os.Handler;
import android.webkit.WebView;

/** The consent form's web view; messages to the page go through its script bridge. */
public final class FormWebView extends WebView {
    public final Handler handler;
    public final Object bridge;

    public FormWebView(ActivityHolder activityHolder, Handler handler, Object bridge) {
        super(activityHolder.activity);
        this.handler = handler;
        this.bridge = bridge;
    }

    /** Posts {type, args} to the page's message handler. */
    public final void postMessage(String type, String args) {
        handler.post(new Task(this, 1, "UMP_postMessage(" + org.json.JSONObject.quote(type) + "," + org.json.JSONObject.quote(args) + ");"));
    }
}
