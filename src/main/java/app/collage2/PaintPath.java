/*
 * Pairs a Paint with a Path; both fields start null until callers set them.
 */
package app.collage2;

import android.graphics.Paint;
import android.graphics.Path;

public final class PaintPath {
   public Paint paint;
   public Path path;

   public PaintPath() {
   }
}
