// Stand-in for Play Services ads' AdRequest: a holds the request data built from the builder.
package o3;

import e.u0_2;

public final class f_2 {
    public final Object a;

    public f_2(u0_2 builder) {
        a = builder;
    }
}
