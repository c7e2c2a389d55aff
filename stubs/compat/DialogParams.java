// Stand-in for androidx.appcompat AlertController.AlertParams: what the alert shows.
package compat;

import android.content.DialogInterface;

/**
 * Only these fields exist; the library's alert params also carry an icon, a custom view and more.
 */
public class DialogParams {

    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
}
