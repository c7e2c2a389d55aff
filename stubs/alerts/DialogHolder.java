// Stand-in for AppCompat's AlertController holder (obfuscated): the dialog's builder.
package alerts;

public class DialogHolder {
    public Object builder;
}
