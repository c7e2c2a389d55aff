package app.consent;

import com.google.android.gms.internal.ads.co0;

/** A consent error: its message and code, turned into the FormError the listeners get. */
public final class ErrorResult {
    public final String message;
    public final int code;

    public ErrorResult(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final co0 toResult() {
        co0 error = new co0(null);
        error.k = message;
        return error;
    }
}
