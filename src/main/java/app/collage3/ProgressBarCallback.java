package app.collage3;

import android.view.View;
import android.widget.ProgressBar;

import loading.LoadingListener;

/**
 * Shows the progress bar from zero when loading starts, and hides it on completion or failure.
 */
public final class ProgressBarCallback extends LoadingListener {
    public final int kind;
    public final Object mode;
    public final ProgressBar tag;

    public ProgressBarCallback(Object owner, ProgressBar progressBar, int i) {
        super(17);
        this.kind = i;
        this.mode = owner;
        this.tag = progressBar;
    }

    @Override
    public final void onLoadingFailed() {
        this.tag.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete() {
        this.tag.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingStarted() {
        this.tag.setProgress(0);
        this.tag.setVisibility(View.VISIBLE);
    }
}
