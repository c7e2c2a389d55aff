// Stand-in for Play Services ads' AdRequest.Builder (as used for app-open ads).
package e;

public final class u0_2 {
    public u0_2(int flags) {
    }
}
