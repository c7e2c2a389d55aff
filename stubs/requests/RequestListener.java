// Stand-in for an ads-internal listener interface (obfuscated); it declares nothing the app calls.
package requests;

public interface RequestListener {
}
