// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager: the app registers and matches
// receivers itself through these maps; the handler delivers the queued broadcasts on the main thread.
package app.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

import app.messaging.BroadcastRecord;

public class LocalBroadcastManager {

    private static LocalBroadcastManager instance;

    public final Context appContext;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final Handler handler;

    private LocalBroadcastManager(Context context) {
        appContext = context;
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what != 1) {
                return false;
            }
            deliver();
            return true;
        });
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            // Unlike the library, which keeps its first instance for good, a new manager with
            // empty maps replaces it whenever the application context differs.
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    private void deliver() {
        while (true) {
            Object[] records;
            synchronized (receivers) {
                if (pendingBroadcasts.isEmpty()) {
                    return;
                }
                records = pendingBroadcasts.toArray();
                pendingBroadcasts.clear();
            }
            for (Object r : records) {
                BroadcastRecord record = (BroadcastRecord) r;
                for (Object o : record.receivers) {
                    ReceiverRecord receiver = (ReceiverRecord) o;
                    if (!receiver.dead) {
                        receiver.receiver.onReceive(appContext, record.intent);
                    }
                }
            }
        }
    }
}
