// Stand-in for SpinKit's Circle sprite: twelve dots on a ring, the brightest one going round with the level.
package app.styles;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.sprites.ProgressDrawable;

public class CircleDrawable extends ProgressDrawable {

    public CircleDrawable(int kind) {
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        float dot = radius / 6f;
        int lead = getLevel() * 12 / 10001;
        int alpha = paint.getAlpha();
        for (int n = 0; n < 12; n++) {
            double angle = Math.PI * 2 * n / 12;
            paint.setAlpha(alpha * (12 - (lead - n + 12) % 12) / 12);
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(angle) * (radius - dot),
                    b.exactCenterY() - (float) Math.cos(angle) * (radius - dot), dot, paint);
        }
        paint.setAlpha(alpha);
    }
}
