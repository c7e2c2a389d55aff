// Stand-in for androidx.core ContextCompat: permission check.
package app.compat;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    /**
     * No null-permission check, unlike androidx, which throws.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
