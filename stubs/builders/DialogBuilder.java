// Stand-in for AppCompat's AlertDialog.Builder (obfuscated); only its type is used.
package builders;

public class DialogBuilder {
}
