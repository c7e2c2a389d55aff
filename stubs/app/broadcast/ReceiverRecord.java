// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager.ReceiverRecord: one registration.
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class ReceiverRecord {

    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean dead;

    /**
     * The library's record takes the filter first, then the receiver.
     */
    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.receiver = receiver;
        this.filter = filter;
    }
}
