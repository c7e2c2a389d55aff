// Stand-in for androidx.core ActivityCompat.requestPermissions.
package app.permissionrequest;

import android.app.Activity;

public class PermissionRequester {

    /**
     * Skips ActivityCompat's check for null or empty permissions.
     */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
