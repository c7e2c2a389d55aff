package app.listeners;

/**
 * A pending action handed to the ad gate (AdHelper): it runs once the gate lets the user go on.
 */
public interface PermissionCallback {
    void onFinished();
}
