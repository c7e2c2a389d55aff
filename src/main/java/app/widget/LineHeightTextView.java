/*
 * A text view that applies a line height read from XML when the textAppearanceLineHeightEnabled
 * attribute resolves to true. The constructor reads the view's own attributes and, when they yield
 * -1, follows the resource id at index 0 to a text appearance style and applies that style's
 * value. setTextAppearance does the same for a style set later, and readDimensionPixel is the
 * shared reader for both paths.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.AppUtils;

import app.styles.StyleableIds;
import app.theme.ThemeOverlayHelper;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(ThemeOverlayHelper.wrapThemeOverlay(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context context2 = getContext();
        // Nothing below runs unless AppUtils.resolveBoolean returns true for textAppearanceLineHeightEnabled, with
        // true passed as the default.
        if (AppUtils.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, StyleableIds.textViewAttrs, android.R.attr.textViewStyle, 0);
            // A result other than -1 only skips the lookup below; the constructor does not pass it
            // to setLineHeight.
            int readDimensionPixel = readDimensionPixel(context2, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            if (readDimensionPixel == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attrs, StyleableIds.textViewAttrs, android.R.attr.textViewStyle, 0);
                // -1 is the fallback when index 0 holds no resource, which ends the lookup.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    TypedArray obtainStyledAttributes3 = theme.obtainStyledAttributes(resourceId, StyleableIds.textAppearanceAttrs);
                    int readDimensionPixel2 = readDimensionPixel(context2, obtainStyledAttributes3, 1, 2);
                    obtainStyledAttributes3.recycle();
                    // Negative results leave the line height unchanged.
                    if (readDimensionPixel2 >= 0) {
                        setLineHeight(readDimensionPixel2);
                    }
                }
            }
        }
    }

    /**
     * Tries the given indices in order and returns the first non-negative pixel size, or -1 when
     * none gives one; an entry holding a theme attribute reference is resolved through the
     * context's theme first. With indices 1 and 2 and index 1 unset, getValue fails,
     * getDimensionPixelSize returns -1, and the loop goes on until index 2's size, say 24, ends
     * it.
     */
    public static int readDimensionPixel(Context context, TypedArray typedArray, int... attrs) {
        int returnValue = -1;
        for (int j = 0; j < attrs.length && returnValue < 0; j++) {
            final int attr = attrs[j];
            final TypedValue tmpValue = new TypedValue();
            if (typedArray.getValue(attr, tmpValue) && tmpValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray resolved = context.getTheme().obtainStyledAttributes(new int[]{tmpValue.data});
                returnValue = resolved.getDimensionPixelSize(0, -1);
                resolved.recycle();
            } else {
                returnValue = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return returnValue;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (AppUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, StyleableIds.textAppearanceAttrs);
            int readDimensionPixel = readDimensionPixel(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            if (readDimensionPixel >= 0) {
                setLineHeight(readDimensionPixel);
            }
        }
    }
}
