/*
 * Single-method callback handing one co0 result to its implementer.
 */
package callbacks;

import com.google.android.gms.internal.ads.co0;

public interface ResultCallback {
    void onResult(co0 result);
}
