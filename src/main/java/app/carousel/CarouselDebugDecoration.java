/*
 * Draws straight debug lines over a RecyclerView that uses a CarouselLayoutManager, one line for
 * each entry in the keylines list, after the items themselves are drawn. Each pass first sizes the
 * paint from a dimension resource. It then reads the layout manager's CarouselScrollRange: its
 * mode picks the padding that sets where the line starts, and its start or end offset sets where
 * it ends. A horizontal carousel gets a vertical line at x 0, and a vertical one gets a horizontal
 * line at y 0. The color is a blend of magenta toward blue at fraction zero.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.recycler.ItemDecorator;

public final class CarouselDebugDecoration extends ItemDecorator {

    public final Paint linePaint;

    public final List<Keyline> keylines;

    public CarouselDebugDecoration() {
        this.linePaint = new Paint();
        // Wrapped unmodifiable, so no entries can be added to it through this field.
        this.keylines = Collections.unmodifiableList(new ArrayList());
        linePaint.setStrokeWidth(5f);
        linePaint.setColor(Color.MAGENTA);
    }

    @Override
    public void drawOver(Canvas canvas, RecyclerView recyclerView) {
        // Read from the resource on every draw, which replaces the 5 px width set in the
        // constructor.
        linePaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator<Keyline> ite = keylines.iterator();

        while (ite.hasNext()) {
            Keyline keyline = ite.next();
            // getClass() throws NullPointerException on a null keyline, so a null entry stops the
            // draw.
            keyline.getClass();

            // The blend weight is 0, so the result is pure magenta: alpha 255×1 + 255×0 = 255, red
            // 255, green 0, blue 255.
            float a1 = Color.alpha(Color.MAGENTA) * (1.0f - 0.0f);
            float a2 = Color.alpha(Color.BLUE) * 0.0f;
            float a3 = a1 + a2;

            float r1 = Color.red(Color.MAGENTA) * (1.0f - 0.0f);
            float r2 = Color.red(Color.BLUE) * 0.0f;
            float r3 = r1 + r2;

            float g1 = Color.green(Color.MAGENTA) * (1.0f - 0.0f);
            float g2 = Color.green(Color.BLUE) * 0.0f;
            float g3 = g1 + g2;

            float b1 = Color.blue(Color.MAGENTA) * (1.0f - 0.0f);
            float b2 = Color.blue(Color.BLUE) * 0.0f;
            float b3 = b1 + b2;

            linePaint.setColor(Color.argb((int) a3, (int) r3, (int) g3, (int) b3));

            float startX;
            float startY;
            float endX;
            float endY;
            int offset = 0;

            // Casting throws ClassCastException if the RecyclerView uses any other layout manager.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                startX = 0f;
                keyline.getClass();
                CarouselScrollRange range = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                // Mode 0 starts the line at y 0. Any other mode starts it below the top padding,
                // so paddingTop 16 gives y 16.
                switch (range.mode) {
                    case 0:
                        break;
                    default:
                        offset = range.layoutManager.getPaddingTop();
                        break;
                }
                startY = offset;

                endX = 0f;
                keyline.getClass();
                endY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getStartOffset();

            } else {
                CarouselScrollRange range = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                // Only mode 0 starts the line after the left padding; other modes start at x 0.
                switch (range.mode) {
                    case 0:
                        offset = range.layoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                startX = offset;
                startY = 0f;

                keyline.getClass();
                endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getEndOffset();
                endY = 0f;
                keyline.getClass();

            }

            canvas.drawLine(startX, startY, endX, endY, linePaint);
        }
    }
}
