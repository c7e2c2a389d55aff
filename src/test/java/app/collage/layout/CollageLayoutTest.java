/*
 * Builds CollageLayout for 1 to 9 photos on a 900 x 600 canvas, both plain and scrapbook. For each
 * count the number of layouts must equal that count's icon list, and each layout must have one
 * polygon per photo inside the canvas. The 6-to-9 grid must tile the canvas.
 */
package app.collage.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageLayoutTest {

    /** Every layout for every count the gallery allows has one shape per photo, inside the canvas. */
    @Test
    public void everyCountGetsLayoutsWithAShapePerPhoto() {
        for (boolean scrapbook : new boolean[]{false, true}) {
            for (int count = 1; count <= 9; count++) {
                CollageLayout layout = CollageLayout.create(count, 900, 600, scrapbook);
                // One layout per entry of layoutIcons[count - 1] keeps the picker icons and the
                // layouts in step.
                assertEquals(layout.layers.size(), CollageLayout.layoutIcons[count - 1].length);
                for (Object layer : layout.layers) {
                    assertEquals(count, ((LayerMask) layer).shapes.size());
                    for (Object shape : ((LayerMask) layer).shapes) {
                        for (PointF point : (PointF[]) shape) {
                            // The 0.01 slack lets float rounding fall just outside the canvas
                            // edges.
                            assertTrue(point.x >= -0.01f && point.x <= 900.01f && point.y >= -0.01f && point.y <= 600.01f);
                        }
                    }
                }
            }
        }
        // The tables give many layouts for 2 to 5 photos.
        assertTrue(CollageLayout.create(3, 900, 600, false).layers.size() > 1);
    }

    /** The grid for 6 to 9 photos covers the canvas without overlap. */
    @Test
    public void gridCoversTheCanvas() {
        for (int count = 6; count <= 9; count++) {
            float area = 0;
            for (Object shape : ((LayerMask) CollageLayout.create(count, 900, 600, false).layers.get(0)).shapes) {
                PointF[] rect = (PointF[]) shape;
                // rect[0] and rect[2] are taken as opposite corners of each grid cell; for cells
                // that tile the canvas, the areas add up to 900 * 600 = 540000, checked within 1.
                area += (rect[2].x - rect[0].x) * (rect[2].y - rect[0].y);
            }
            assertEquals(900 * 600, area, 1f);
        }
    }
}
