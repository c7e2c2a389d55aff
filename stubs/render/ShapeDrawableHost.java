// Stand-in for Material's ShapeAppearancePathProvider.PathListener: drawable = the shape drawable.
package render;

public class ShapeDrawableHost {

    public Object drawable;
}
