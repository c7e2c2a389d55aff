// Stand-in for kotlinx.coroutines DebugStrings.
package app.dispatch;

public class DebugStrings {

    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
