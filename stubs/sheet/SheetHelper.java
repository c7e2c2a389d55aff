// Stand-in for Material's BottomSheet insets helper (obfuscated): the behaviour and whether the IME inset counts.
package sheet;

public class SheetHelper {
    public Object behavior;
    public boolean useImeInsets;
}
