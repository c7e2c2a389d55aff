/*
 * Wraps a Context in a ThemedContext that carries the materialThemeOverlay style read from the
 * view's attributes, then applies on top of it any theme set in those same attributes. The
 * original context comes back unchanged when no overlay is set, or when it is already a
 * ThemedContext with that same overlay, so repeated calls do not stack wrappers.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import themed.ThemedContext;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static Context wrapThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A resource id of 0 means the overlay attribute is absent.
        int themeOverlayResId = a.getResourceId(0, 0);
        a.recycle();
        boolean alreadyOverlay = context instanceof ThemedContext && ((ThemedContext) context).themeResId == themeOverlayResId;
        if (themeOverlayResId == 0 || alreadyOverlay) {
            return context;
        } else {
            ThemedContext wrappedContext = new ThemedContext(context, themeOverlayResId);
            TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int appTheme = ta.getResourceId(0, 0);
            int theme = ta.getResourceId(1, 0);
            ta.recycle();
            // android:theme wins over the app theme attribute; if neither is set, only the overlay
            // applies.
            int themeResId = appTheme != 0 ? appTheme : theme;
            if (themeResId != 0) {
                wrappedContext.getTheme().applyStyle(themeResId, true);
            }
            return wrappedContext;
        }
    }
}
