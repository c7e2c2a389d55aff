/*
 * Turns touch input into moving, scaling and rotating the selected collage item or text overlay in
 * a CollageView. handleTouch is the entry point and runs a state machine over mode: 0 nothing
 * selected, 1 one finger, 2 two fingers; it hit-tests on the first press. applyTransform records
 * how the item sits relative to the fingers as offsets, scale ratios and an angle difference.
 * commitTransform later applies those same relations to the fingers' new positions, so an
 * applyTransform must follow each selection before any commit. computeScale serves both and
 * derives the current finger focus, span and angle from currentPoint.
 */
package app.collage2;

import android.graphics.Paint;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageView;

import java.lang.reflect.Method;

public final class MultiTouchController {
   /**
    * MotionEvent multi-pointer methods looked up by reflection in the static block. A field stays
    * null if its own lookup, or any earlier one, threw.
    */
   public static final Method numPointersMethod;
   public static final Method pointerIdMethod;
   public static final Method pressureMethod;
   public static final Method historicalXMethod;
   public static final Method historicalYMethod;
   public static final Method historicalPressureMethod;
   public static final Method xMethod;
   public static final Method yMethod;
   /**
    * True only when all eight lookups succeeded.
    */
   public static final boolean reflectionAvailable;
   /**
    * Defaults for the two action constants. The real MotionEvent fields replace them only when
    * reflection succeeded, and the defaults stay if that second lookup fails.
    */
   public static int actionPointerUp = 6;
   public static int actionPointerIndexShift = 8;
   /**
    * Scratch arrays for up to 20 pointers. They are static, so every controller instance shares
    * them.
    */
   public static final float[] touchXs;
   public static final float[] touchYs;
   public static final float[] touchPressures;
   public static final int[] touchIds;
   public float angle;
   /**
    * Current finger measures set by computeScale, each with a floor. scaleLimitX is the overall
    * finger span (at least 21.3), minWidth is the span along spanStart and scaleLimitY the span
    * along spanEnd (each at least 30). The floors keep the divisions in applyTransform away from
    * zero.
    */
   public float scaleLimitX;
   public float scaleLimitY;
   public float minWidth;
   /**
    * Finger focus point, copied from currentPoint by computeScale.
    */
   public float pivotX;
   public float pivotY;
   /**
    * Compared with currentPoint.downTime: until downTime reaches this value, two-finger moves only
    * re-anchor and do not move the item.
    */
   public long nextTime;
   /**
    * Anchors taken by applyTransform and reused by commitTransform. They hold the item angle minus
    * the finger angle, the item position relative to the focus in unscaled units, and the item
    * scales divided by the matching finger measures.
    */
   public float rotationDelta;
   public float offsetX;
   public float offsetY;
   public float scaleRatio;
   public float scaleRatioX;
   public float scaleRatioY;
   public Object selected = null;
   public final TransformState transform = new TransformState();
   /**
    * 0 is idle, 1 is a one-finger drag of the selected item and 2 is a two-finger transform;
    * handleTouch ignores any other value.
    */
   public int mode = 0;
   public final GestureDetector gestureDetector;
   public TouchPointState currentPoint;
   public TouchPointState previousPoint;
   public final boolean enabled;
   public final Touchable host;

   static {
      // Each lookup goes into a local first, so every final field is assigned exactly once whether
      // or not an exception cuts the sequence short.
      Method numPointers = null;
      Method pointerId = null;
      Method pressure = null;
      Method historicalX = null;
      Method historicalY = null;
      Method historicalPressure = null;
      Method x = null;
      Method y = null;
      boolean available = false;
      try {
         numPointers = MotionEvent.class.getMethod("getPointerCount");
         pointerId = MotionEvent.class.getMethod("getPointerId", int.class);
         pressure = MotionEvent.class.getMethod("getPressure", int.class);
         historicalX = MotionEvent.class.getMethod("getHistoricalX", int.class, int.class);
         historicalY = MotionEvent.class.getMethod("getHistoricalY", int.class, int.class);
         historicalPressure = MotionEvent.class.getMethod("getHistoricalPressure", int.class, int.class);
         x = MotionEvent.class.getMethod("getX", int.class);
         y = MotionEvent.class.getMethod("getY", int.class);
         available = true;
      } catch (Exception e) {
         Log.e("MultiTouchController", "static initializer failed", e);
      }
      numPointersMethod = numPointers;
      pointerIdMethod = pointerId;
      pressureMethod = pressure;
      historicalXMethod = historicalX;
      historicalYMethod = historicalY;
      historicalPressureMethod = historicalPressure;
      xMethod = x;
      yMethod = y;

      reflectionAvailable = available;
      if(available) {
         try {
            actionPointerUp = MotionEvent.class.getField("ACTION_POINTER_UP").getInt((Object)null);
            actionPointerIndexShift = MotionEvent.class.getField("ACTION_POINTER_INDEX_SHIFT").getInt((Object)null);
         } catch (Exception e) {
            // keep the default values
         }
      }

      touchXs = new float[20];
      touchYs = new float[20];
      touchPressures = new float[20];
      touchIds = new int[20];
   }

   public MultiTouchController(Touchable host) {
      // The listener receives this controller. GestureDetector's single-argument constructor is
      // used, so no Context is passed.
      CollageGestureListener listener = new CollageGestureListener(0, this);
      this.gestureDetector = new GestureDetector(listener);
      this.currentPoint = new TouchPointState();
      this.previousPoint = new TouchPointState();
      this.enabled = true;
      this.host = host;
   }

   /**
    * Copies the selected item's pose into transform and then records its relation to the fingers.
    * Example: item center x 200, scale 2 and focus x 300 give offsetX = (300 - 200) / 2 = 50; a
    * finger span of 100 gives scaleRatio = 2 / 100 = 0.02.
    */
   public final void applyTransform() {
      Object selected = this.selected;
      if(selected == null) {
         return;
      }
      TransformState transform = this.transform;
      CollageView view = (CollageView)this.host;
      int flags = view.debugStep;
      float centerX;
      float centerY;
      float scaleX;
      float scaleY;
      float itemAngle;
      if(selected instanceof Overlay) {
         Overlay overlay = (Overlay)selected;
         centerX = overlay.centerX;
         centerY = overlay.centerY;
         scaleX = overlay.scaleX;
         scaleY = overlay.scaleY;
         itemAngle = overlay.angle;
      } else {
         CollageItem item = (CollageItem)selected;
         centerX = item.centerX;
         centerY = item.centerY;
         scaleX = item.scaleX;
         scaleY = item.scaleY;
         itemAngle = item.rotation;
      }

      // Bit value 2 of debugStep picks one of the two scaling flags passed to set, and bit value 1
      // picks the rotation flag. The uniform scale is the mean of scaleX and scaleY.
      transform.set(centerX, centerY, (flags & 2) == 0, (scaleX + scaleY) / 2.0F, (flags & 2) != 0, scaleX, scaleY, (flags & 1) != 0, itemAngle);
      float scale;
      // A disabled or zero scale counts as 1, so the offset division below never divides by zero.
      if(!transform.updateScale || (scale = transform.scale) == 0.0F) {
         scale = 1.0F;
      }

      float inverseScale = 1.0F / scale;
      this.computeScale();
      this.offsetX = (this.pivotX - transform.x) * inverseScale;
      this.offsetY = (this.pivotY - transform.y) * inverseScale;
      this.scaleRatio = transform.scale / this.scaleLimitX;
      this.scaleRatioX = transform.scaleX / this.minWidth;
      this.scaleRatioY = transform.scaleY / this.scaleLimitY;
      this.rotationDelta = transform.angle - this.angle;
   }

   /**
    * The inverse of applyTransform, worked against the fingers' new measures. Continuing its
    * example: scale 2, offsetX 50 and a focus now at 350 give newX = 350 - 50 * 2 = 250, and a
    * span grown to 150 gives newScale = 0.02 * 150 = 3. Does nothing when nothing is selected.
    */
   public final void commitTransform() {
      if(this.selected != null) {
         TransformState transform = this.transform;
         float textScale = 1.0F;
         float scale;
         // scale is read before transform is overwritten below, so the offsets are multiplied by
         // the scale the anchor was taken with.
         if(!transform.updateScale || (scale = transform.scale) == 0.0F) {
            scale = 1.0F;
         }

         this.computeScale();
         float newX = this.pivotX - this.offsetX * scale;
         float newY = this.pivotY - this.offsetY * scale;
         float newScale = this.scaleRatio * this.scaleLimitX;
         float newScaleX = this.scaleRatioX * this.minWidth;
         float newScaleY = this.scaleRatioY * this.scaleLimitY;
         float newAngle = this.rotationDelta + this.angle;
         transform.x = newX;
         transform.y = newY;
         // A zero result would collapse the item and make every later ratio zero, so 1 is used
         // instead.
         transform.scale = newScale == 0.0F ? 1.0F : newScale;
         transform.scaleX = newScaleX == 0.0F ? 1.0F : newScaleX;
         transform.scaleY = newScaleY == 0.0F ? 1.0F : newScaleY;
         transform.angle = newAngle;
         Object selected = this.selected;
         TouchPointState point = this.currentPoint;
         CollageView view = (CollageView)this.host;
         // The view gets the touch state before the item changes, even if the change is then
         // refused.
         view.touchState.copyFrom(point);
         if(selected instanceof CollageItem) {
            CollageItem item = (CollageItem)selected;
            // The item keeps a reference to this controller's TransformState object, so later
            // changes to transform are also seen through item.settings.
            item.settings = transform;
            float centerX = transform.x;
            float centerY = transform.y;
            boolean scaling = transform.updateScale;
            // The uniform scale is passed for both axes. A false return means the item refused the
            // pose, and the method then leaves without invalidating the view.
            if(!item.setTransform(centerX, centerY, !scaling ? 1.0F : transform.scale, !scaling ? 1.0F : transform.scale, !transform.updateAngle ? 0.0F : transform.angle)) {
               return;
            }
         } else {
            Overlay overlay = (Overlay)selected;
            float centerX = transform.x;
            float centerY = transform.y;
            boolean scaling = transform.updateScale;
            float scaleX;
            if(!scaling) {
               scaleX = 1.0F;
            } else {
               scaleX = transform.scale;
            }

            float scaleY;
            if(!scaling) {
               scaleY = 1.0F;
            } else {
               scaleY = transform.scale;
            }

            float rotation = !transform.updateAngle ? 0.0F : transform.angle;
            float halfWidth = overlay.width / 2 * scaleX;
            float halfHeight = overlay.height / 2 * scaleY;
            // Example with viewWidth 1080: a left edge at 990 is past 1080 - 100 = 980, so the
            // move is refused and the overlay keeps its old pose.
            float left = centerX - halfWidth;
            float top = centerY - halfHeight;
            float bottom = halfHeight + centerY;
            // keep at least 100 px of the text inside the view
            if(left > overlay.viewWidth - 100.0F || halfWidth + centerX < 100.0F || top > overlay.viewHeight - 100.0F || bottom < 100.0F) {
               return;
            }

            overlay.centerX = centerX;
            overlay.centerY = centerY;
            overlay.scaleX = scaleX;
            overlay.scaleY = scaleY;
            overlay.angle = rotation;
            overlay.left = left;
            overlay.top = top;
            Paint paint = overlay.paint;
            // Text size follows the x scale and falls back to y only when x is zero. right is then
            // recomputed from the measured width of the text.
            if(scaleX != 0.0F) {
               textScale = scaleX;
            } else if(scaleY != 0.0F) {
               textScale = scaleY;
            }

            paint.setTextSize(overlay.textSize * textScale);
            float overlayLeft = overlay.left;
            overlay.right = paint.measureText(overlay.text) + overlayLeft;
            overlay.bottom = bottom;
         }

         view.invalidate();
      }
   }

   /**
    * Measures the fingers and caches each measure in currentPoint behind a flag (scaling, rotating
    * or dragging), so each is computed once per touch state. The span is the length of the
    * (spanStart, spanEnd) vector, and the angle is the atan2 of the first two pointers in radians.
    * Both are 0 with a single finger.
    */
   public final void computeScale() {
      TouchPointState point = this.currentPoint;
      this.pivotX = point.focusX;
      this.pivotY = point.focusY;
      TransformState transform = this.transform;
      float rotation = 0.0F;
      float span;
      if(transform.updateScale) {
         if(!point.scaling) {
            boolean multiTouch = point.multiTouch;
            if(multiTouch) {
               if(!point.rotating) {
                  float lengthSquared;
                  if(multiTouch) {
                     float spanStart = point.spanStart;
                     float spanEnd = point.spanEnd;
                     lengthSquared = spanEnd * spanEnd + spanStart * spanStart;
                  } else {
                     lengthSquared = 0.0F;
                  }

                  // Despite their names, rotationStart holds the squared span and startY holds the
                  // span.
                  point.rotationStart = lengthSquared;
                  point.rotating = true;
               }

               float distanceSquared = point.rotationStart;
               float root;
               if(distanceSquared != 0.0F) {
                  // fixed-point integer square root, 8 fraction bits in and 4 out
                  int remaining = (int)(distanceSquared * 256.0F);
                  int bit = 32768;
                  int result = 0;

                  // Computes the root one bit at a time. trial equals (2 * result + bit) * bit,
                  // which is how much result squared grows if bit is added. Example:
                  // distanceSquared 100 gives remaining 25600, result 160 and root 160 / 16 = 10.
                  for(int shift = 15; bit > 0; bit >>= 1) {
                     int doubled = result << 1;
                     int trial = (doubled + bit) << shift--;
                     if(remaining >= trial) {
                        result += bit;
                        remaining -= trial;
                     }
                  }

                  root = (float)result / 16.0F;
               } else {
                  root = 0.0F;
               }

               // The span is raised to at least the larger of spanStart and spanEnd, so rounding
               // never leaves it shorter than either side.
               point.startY = root;
               float spanStart = point.spanStart;
               if(root < spanStart) {
                  point.startY = spanStart;
               }

               float current = point.startY;
               float spanEnd = point.spanEnd;
               if(current < spanEnd) {
                  point.startY = spanEnd;
               }
            } else {
               point.startY = 0.0F;
            }

            point.scaling = true;
         }

         span = point.startY;
      } else {
         span = 0.0F;
      }

      this.scaleLimitX = Math.max(21.3F, span);
      float spanX;
      if(transform.updateScaleXY && this.currentPoint.multiTouch) {
         spanX = this.currentPoint.spanStart;
      } else {
         spanX = 0.0F;
      }

      this.minWidth = Math.max(30.0F, spanX);
      float spanY;
      if(transform.updateScaleXY && this.currentPoint.multiTouch) {
         spanY = this.currentPoint.spanEnd;
      } else {
         spanY = 0.0F;
      }

      this.scaleLimitY = Math.max(30.0F, spanY);
      if(transform.updateAngle) {
         TouchPointState rotating = this.currentPoint;
         if(!rotating.dragging) {
            if(rotating.multiTouch) {
               float[] pointerY = rotating.pointerY;
               // Angle of the line from pointer 0 to pointer 1.
               double deltaY = pointerY[1] - pointerY[0];
               float[] pointerX = rotating.pointerX;
               rotating.startX = (float)Math.atan2(deltaY, pointerX[1] - pointerX[0]);
            } else {
               rotating.startX = 0.0F;
            }

            rotating.dragging = true;
         }

         rotation = rotating.startX;
      }

      this.angle = rotation;
   }

   /**
    * Runs once per touch update. Mode 0 hit-tests on a press; on a hit it selects the item and
    * carries on like mode 1. Mode 1 commits one-finger moves and switches to mode 2 when a second
    * finger lands. Mode 2 jumps straight to the two-finger checks below. Modes 0 and 1 also reach
    * those checks afterwards, which re-anchor a remaining single finger in mode 1. A release in
    * any mode returns to mode 0 and clears the selection.
    */
   public final void handleTouch() {
      int mode = this.mode;
      Touchable host = this.host;
      update: {
         if(mode != 0) {
            if(mode != 1) {
               if(mode != 2) {
                  return;
               }

               break update;
            }
         } else {
            TouchPointState point = this.currentPoint;
            if(point.pressed) {
               CollageView view = (CollageView)host;
               Object hit = view.hitTest(point);
               this.selected = hit;
               if(hit != null) {
                  this.mode = 1;
                  view.selectItem(hit, this.currentPoint);
                  this.applyTransform();
                  this.nextTime = this.currentPoint.downTime;
               } else {
                  // Nothing under the finger: stay in mode 0, so the next move hit-tests again.
                  return;
               }
            }
         }

         TouchPointState point = this.currentPoint;
         if(!point.pressed) {
            this.mode = 0;
            this.selected = null;
            ((CollageView)host).selectItem((Object)null, point);
         } else if(point.multiTouch) {
            this.mode = 2;
            this.applyTransform();
            // Two fingers have just landed: anchor now, and only re-anchor until downTime reaches
            // 20 past its current value.
            this.nextTime = this.currentPoint.downTime + 20L;
         } else {
            // One-finger move: the item follows the focus using the anchor from the last
            // applyTransform.
            this.commitTransform();
         }
      }

      TouchPointState point = this.currentPoint;
      TouchPointState settled;
      if(point.multiTouch && point.pressed) {
         // a large jump of focus or span re-anchors the transform instead of moving the item
         if(!(Math.abs(point.focusX - this.previousPoint.focusX) > 30.0F) && !(Math.abs(this.currentPoint.focusY - this.previousPoint.focusY) > 30.0F)) {
            TouchPointState current = this.currentPoint;
            float currentSpanX = current.multiTouch ? current.spanStart : 0.0F;
            TouchPointState previous = this.previousPoint;
            if(!(Math.abs(currentSpanX - (previous.multiTouch ? previous.spanStart : 0.0F)) * 0.5F > 40.0F)) {
               current = this.currentPoint;
               float currentSpanY = current.multiTouch ? current.spanEnd : 0.0F;
               previous = this.previousPoint;
               if(!(Math.abs(currentSpanY - (previous.multiTouch ? previous.spanEnd : 0.0F)) * 0.5F > 40.0F)) {
                  // Inside the hold window set by the last re-anchor, the anchor is refreshed
                  // rather than committed.
                  if(this.currentPoint.downTime < this.nextTime) {
                     this.applyTransform();
                     return;
                  }

                  this.commitTransform();
                  return;
               }
            }
         }

         this.applyTransform();
         settled = this.currentPoint;
      } else {
         if(!point.pressed) {
            this.mode = 0;
            this.selected = null;
            ((CollageView)host).selectItem((Object)null, point);
            return;
         }

         // One finger is left after a two-finger gesture, so the gesture continues as a drag
         // re-anchored to that finger.
         this.mode = 1;
         this.applyTransform();
         settled = this.currentPoint;
      }

      this.nextTime = settled.downTime + 20L;
   }

}
