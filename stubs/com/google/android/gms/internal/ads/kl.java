// Stand-in for a Play Services ads internal factory object (kind picks its role).
package com.google.android.gms.internal.ads;

public final class kl {
    public final int kind;

    public kl() {
        this(0);
    }

    public kl(int kind) {
        this.kind = kind;
    }
}
