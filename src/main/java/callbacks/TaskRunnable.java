package callbacks;

import admanager.ManagerAdRequest;
import admanager.ManagerBannerView;

/**
 * Loads a banner's ad request on the executor it is posted to (kind 16).
 */
public final class TaskRunnable implements Runnable {
    public final ManagerBannerView view;
    public final ManagerAdRequest request;
    public final int kind;

    public TaskRunnable(ManagerBannerView view, ManagerAdRequest request, int kind) {
        this.view = view;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.loader.loadAd(request.requestData);
    }
}
