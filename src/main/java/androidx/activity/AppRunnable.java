package androidx.activity;

/** The app's small runnables, picked by kind (one class that the build merged). */
public class AppRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public AppRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                // The consent form has not loaded within 10 s: its load callbacks hear a timeout
                // error, once.
                app.consent.CallbackPair pair = (app.consent.CallbackPair) ((app.consent.ConsentFormManager) target).loadCallbackRef.getAndSet(null);
                if (pair != null) pair.onResult(new app.consent.ErrorResult("Web view timed out.", 4).toResult());
                return;
            }
            case 29:
                // Posted once the app's settings page is open: nothing is left to do, the splash
                // shows its logo again when the user comes back.
                return;
        }
    }
}
