/*
 * Holds one shared instance of a Dispatcher subclass that adds no members of its own.
 */
package app.scheduling;

import app.dispatch.Dispatcher;

public final class UnconfinedDispatcher extends Dispatcher {

    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();


}
