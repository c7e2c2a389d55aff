// Stand-in for Play Services ads' AdRequest: a holds the request data built from the builder.
package o3;

import e.Builder;

public final class AdRequest {
    public final Object a;

    public AdRequest(Builder builder) {
        a = builder;
    }
}
