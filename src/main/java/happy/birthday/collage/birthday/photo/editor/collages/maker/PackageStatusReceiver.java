/*
 * Handles the install-referrer broadcast. It saves the time of receipt and the referrer string in
 * default shared preferences, then delivers ACTION_UPDATE_DATA through LocalBroadcastManager by
 * matching and queueing it inline, under the same receivers lock used for registration. Values
 * already stored are kept, so only the first referrer broadcast is recorded. A null intent, a
 * different action or missing extras are logged as errors, and nothing is stored.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;

import com.bumptech.glide.SharedBase;

import app.broadcast.ReceiverRecord;
import app.broadcast.LocalBroadcastManager;


import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import app.messaging.BroadcastRecord;

public class PackageStatusReceiver extends BroadcastReceiver {


    public final void onReceive(Context context, Intent intent) {
       String message;
        if (intent == null) {
            message = "Intent is null";
        } else if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (intent.getExtras() != null) {
                Context applicationContext = context.getApplicationContext();
                // Time in milliseconds since the epoch.
                long time = new Date().getTime();
                SharedPreferences preferences = SharedBase.getDefaultSharedPreferences(applicationContext.getApplicationContext());
                // Written only if the key is absent, so the first receipt time is kept over any
                // later broadcast.
                if (!preferences.contains("REFERRER_DATE")) {
                    preferences.edit().putLong("REFERRER_DATE", time).apply();
                }
                Context referrerContext = context.getApplicationContext();
                // The referrer extra is cast to String, so a value of another type throws
                // ClassCastException.
                String referrer = (String) extras.get("referrer");
                SharedPreferences referrerPreferences = SharedBase.getDefaultSharedPreferences(referrerContext.getApplicationContext());
                if (!referrerPreferences.contains("REFERRER_DATA")) {
                    referrerPreferences.edit().putString("REFERRER_DATA", referrer).apply();
                }
                // The steps below read the manager's receivers, actions, pendingBroadcasts and
                // handler fields directly to queue the update intent.
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
                Intent updateIntent = new Intent("ACTION_UPDATE_DATA");
                synchronized (instance.receivers) {
                    String action = updateIntent.getAction();
                    // The MIME type is resolved with the app context's content resolver, and is
                    // null for an intent that has neither data nor a type.
                    String resolveTypeIfNeeded = updateIntent.resolveTypeIfNeeded(instance.appContext.getContentResolver());
                    Uri data = updateIntent.getData();
                    String scheme = updateIntent.getScheme();
                    Set categories = updateIntent.getCategories();
                    // When FLAG_DEBUG_LOG_RESOLUTION is set, each matching step is logged.
                    boolean debug = (updateIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Resolving type " + resolveTypeIfNeeded + " scheme " + scheme + " of intent " + updateIntent);
                    }
                    // Only records filed under this action are candidates. If none are registered,
                    // for example while the splash screen is paused, nothing is queued.
                    ArrayList actionRecords = (ArrayList) instance.actions.get(updateIntent.getAction());
                    if (actionRecords != null) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "Action list: " + actionRecords);
                        }
                        ArrayList matches = null;
                        for (int i = 0; i < actionRecords.size(); i++) {
                            ReceiverRecord receiverRecord = (ReceiverRecord) actionRecords.get(i);
                            if (debug) {
                                Log.v("LocalBroadcastManager", "Matching against filter " + receiverRecord.filter);
                            }
                            // broadcasting marks a record already chosen for this intent, so the
                            // same record appearing twice in the list is added only once.
                            if (receiverRecord.broadcasting) {
                                if (debug) {
                                    Log.v("LocalBroadcastManager", "  Filter's target already added");
                                }
                            } else {
                                // A non-negative result means a match; a negative one is one of
                                // IntentFilter's NO_MATCH codes.
                                int match = receiverRecord.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                                String reason;
                                if (match >= 0) {
                                    if (debug) {
                                        Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                                    }
                                    if (matches == null) {
                                        matches = new ArrayList();
                                    }
                                    matches.add(receiverRecord);
                                    // Set now so a repeat of this record later in the list is
                                    // skipped; it is reset once matching is done.
                                    receiverRecord.broadcasting = true;
                                } else if (debug) {
                                    switch (match) {
                                        case IntentFilter.NO_MATCH_CATEGORY:
                                            reason = "category";
                                            break;
                                        case IntentFilter.NO_MATCH_ACTION:
                                            reason = "action";
                                            break;
                                        case IntentFilter.NO_MATCH_DATA:
                                            reason = "data";
                                            break;
                                        case IntentFilter.NO_MATCH_TYPE:
                                            reason = "type";
                                            break;
                                        default:
                                            reason = "unknown reason";
                                            break;
                                    }
                                    Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                                }
                            }
                        }
                        // The flags are cleared before queueing so these records can match the
                        // next broadcast.
                        if (matches != null) {
                            for (int i = 0; i < matches.size(); i++) {
                                ((ReceiverRecord) matches.get(i)).broadcasting = false;
                            }
                            instance.pendingBroadcasts.add(new BroadcastRecord(updateIntent, 9, matches));
                            // Message 1 is sent only when none is already waiting, so several
                            // broadcasts queued before it is handled share one message.
                            if (!instance.handler.hasMessages( 1)) {
                                instance.handler.sendEmptyMessage( 1);
                            }
                        }
                    }
                }
                // Returns before the error log, which only the failure paths reach.
                return;
            }
            // Reached when the action is correct but the intent has no extras.
            message = "No data in intent";
        } else {
            message = "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction();
        }
        Log.e("ReferrerReceiver", message);
    }
}
