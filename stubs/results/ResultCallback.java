// Stand-in for an ads-internal result callback interface (obfuscated); it declares nothing the app calls.
package results;

public interface ResultCallback {
}
