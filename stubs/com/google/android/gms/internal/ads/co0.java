// Stand-in for androidx.appcompat AlertDialog.Builder (obfuscated co0): k holds the DialogParams, create() builds
// a platform AlertDialog from them. The consent callbacks also use it as their error type, k being the message.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import compat.DialogParams;

public class co0 {

    public Object k;
    private final Context context;
    private final int theme;

    public co0(Context context) {
        this(context, 0);
    }

    public co0(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        k = new DialogParams();
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) k;
        AlertDialog.Builder b = new AlertDialog.Builder(context, theme);
        b.setTitle(p.title).setMessage(p.message).setCancelable(p.cancelable);
        if (p.positiveText != null) {
            b.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            b.setNegativeButton(p.negativeText, p.negativeListener);
        }
        if (p.neutralText != null) {
            b.setNeutralButton(p.neutralText, p.neutralListener);
        }
        if (p.items != null) {
            b.setItems(p.items, p.itemListener);
        }
        return b.create();
    }
}
