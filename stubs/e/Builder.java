// Stand-in for Play Services ads' AdRequest.Builder (as used for app-open ads).
package e;

public final class Builder {
    public Builder(int flags) {
    }
}
