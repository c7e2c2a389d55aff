// Stand-in for a Play Services ads request callback interface (no methods are called).
package ads;

public interface AdRequestCallback {
}
