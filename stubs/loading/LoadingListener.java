// Stand-in for Universal Image Loader's SimpleImageLoadingListener (callbacks run on the main thread).
package loading;

public abstract class LoadingListener {
    /** kind picks the listener among the build's merged ones; the subclass tells them apart. */
    public LoadingListener(int kind) {
    }

    public void onLoadingStarted() {
    }

    public void onLoadingFailed() {
    }

    public void onLoadingComplete() {
    }
}
