// Stand-in for Play Services ads' VideoController (no video is ever played).
package o3;

import adcallbacks.ControllerCallback;

public final class VideoController {
    public final Object a = new Object();
    public Object b;
    public ControllerCallback callback;

    public final void b(Object remote) {
        synchronized (a) {
            b = remote;
        }
    }

    public final void setVideoLifecycleCallbacks(ControllerCallback videoLifecycleCallbacks) {
        callback = videoLifecycleCallbacks;
    }
}
