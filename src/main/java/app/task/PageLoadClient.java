package app.task;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import happy.birthday.collage.birthday.photo.editor.collages.maker.PrivacyPolicy;

/**
 * WebViewClient picked by kind. Kind 2 serves PrivacyPolicy: links stay inside its WebView and
 * the progress bar is hidden once a page has loaded.
 */
public final class PageLoadClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public PageLoadClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (kind) {
            case 2:
                ((PrivacyPolicy) target).progressBar.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
