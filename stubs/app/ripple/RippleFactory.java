// Stand-in for Material's RippleUtils: an oval ripple of the given radius.
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class RippleFactory {

    public static Drawable createOvalRipple(Context context, int padding) {
        GradientDrawable mask = new GradientDrawable();
        mask.setShape(GradientDrawable.OVAL);
        mask.setColor(0xFFFFFFFF);
        RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(0x33000000), null, mask);
        ripple.setRadius(padding);
        return ripple;
    }
}
