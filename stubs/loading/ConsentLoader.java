// Stand-in for the consent SDK's (UMP) consent-info loader: its executor runs the update at once.
package loading;

import consent.ConsentManager;

import java.util.concurrent.Executor;

public final class ConsentLoader {
    public final ConsentManager manager;
    public final Object executor = (Executor) Runnable::run;

    public ConsentLoader(ConsentManager manager) {
        this.manager = manager;
    }
}
