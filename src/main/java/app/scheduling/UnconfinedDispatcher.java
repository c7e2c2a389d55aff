package app.scheduling;

import app.core.BaseDispatcher;

public final class UnconfinedDispatcher extends BaseDispatcher {

    /**
     * Single shared instance; the class adds no state beyond its base.
     */
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();


}
