// Stand-in for Play Services ads' LoadAdError.
package app.adkit;

public final class AdLoadError {
    /** AdRequest.ERROR_CODE_NO_FILL */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The only answer the stand-ins give: there is no ad to serve. */
    public static AdLoadError noFill() {
        return new AdLoadError(NO_FILL, "No fill.");
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
