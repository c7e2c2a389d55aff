// Stand-in for Material's ViewUtils.RelativePadding (obfuscated): a view's initial padding.
package layout;

public class PaddingHolder {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
