// Stand-in for Play Services ads' VideoController.VideoLifecycleCallbacks.
package adcallbacks;

public class ControllerCallback {
}
