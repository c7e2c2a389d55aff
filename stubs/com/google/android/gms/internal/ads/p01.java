// Stand-in for Guava's UnmodifiableIterator (as shaded inside the consent SDK).
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class p01 implements Iterator {
    public final int kind;

    public p01(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
