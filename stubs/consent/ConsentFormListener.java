// Stand-in for the consent SDK's (UMP) OnConsentFormDismissedListener / OnConsentInfoUpdateFailureListener.
package consent;

import com.google.android.gms.internal.ads.co0;

public interface ConsentFormListener {
    void onConsentFormDismissed(co0 formError);
}
