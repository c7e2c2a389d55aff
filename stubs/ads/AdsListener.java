// Stand-in for a Play Services ads listener interface (no methods are called).
package ads;

public interface AdsListener {
}
