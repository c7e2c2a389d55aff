/*
 * Writes a form load-and-cache failure to the Android error log under the UserMessagingPlatform
 * tag. It appends the error's k field, which must be a String.
 */
package app.consent;

import android.util.Log;

import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.co0;

public final class LogOnFailureCallback implements ResultCallback {
    public static final LogOnFailureCallback INSTANCE = new LogOnFailureCallback();

    @Override
    public final void onResult(co0 error) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf((String) error.k)));
    }
}
