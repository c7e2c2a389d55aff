package androidx.activity.result;

/** Small shared helpers the build merged into one class: null checks, string joins, request status. */
public class MiscHelpers {

    /** Throws when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when value is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Whether a request status is finished: 4 complete or 5 failed. */
    public static boolean isFinished(int status) {
        return status == 4 || status == 5;
    }
}
