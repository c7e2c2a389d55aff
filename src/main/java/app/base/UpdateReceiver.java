package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bumptech.glide.SharedBase;

/**
 * Local broadcast receivers picked by kind. Kind 9 belongs to the splash and hears
 * ACTION_UPDATE_DATA, sent once PackageStatusReceiver has stored the install referrer.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public UpdateReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 9:
                // The splash shows no referrer data; the stored value is only logged.
                Log.d("Activity_Splash", "Referrer: " + SharedBase.getDefaultSharedPreferences(context).getString("REFERRER_DATA", null));
                return;
            default:
                return;
        }
    }
}
