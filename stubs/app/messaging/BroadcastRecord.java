// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager.BroadcastRecord: an intent queued
// for the receivers it matched (kind is the build's merged-class tag).
package app.messaging;

import android.content.Intent;

import java.util.ArrayList;

public class BroadcastRecord {

    public final Intent intent;
    public final ArrayList receivers;

    public BroadcastRecord(Intent intent, int kind, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
