// Stand-in for androidx.core ColorUtils' scratch arrays.
package app.color;

public class ColorHelper {

    public static final ThreadLocal tempValues = new ThreadLocal();
}
