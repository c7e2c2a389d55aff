// Stand-in for Universal Image Loader's SimpleImageLoadingListener (callbacks run on the main thread).
package loading;

public abstract class LoadingListener {
    public final int kind;

    public LoadingListener(int kind) {
        this.kind = kind;
    }

    public void onLoadingStarted() {
    }

    public void onLoadingFailed() {
    }

    public void onLoadingComplete() {
    }
}
