// Stand-in for Play Services ads' listener registry: b holds the registered listeners.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class cy {
    public final Collection b = new CopyOnWriteArraySet();
}
