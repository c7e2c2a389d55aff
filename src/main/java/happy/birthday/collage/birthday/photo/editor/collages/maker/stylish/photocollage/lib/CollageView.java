/*
 * Shows a collage editor canvas: it keeps an ordered list of photo items and overlays, draws them
 * around a template image, a frame bitmap and numbered slot markers, records freehand strokes, and
 * turns touches into slot picks or multi-touch gestures. List order is draw order, and selectItem
 * moves a touched item to the end so it draws last within its pass and is hit first. onDraw fits
 * each bitmap to the view width, or to the height when that is too tall, and stores the placement
 * in imageBounds. On the first draw with a template, it builds one marker per layout point through
 * mapToImage. onTouchEvent records strokes while drawMode is set; otherwise it opens the image
 * picker for a tapped unfilled marker or passes every sample to the MultiTouchController.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.collage2.Overlay;
import app.collage2.LayoutRow;
import app.collage2.LayoutGrid;
import app.collage2.CollageItem;
import app.collage2.CollageImage;
import app.collage2.ButtonClickListener;
import app.collage2.Touchable;
import app.collage2.TapListener;
import app.collage2.TouchPointState;
import app.collage2.CollageApp;
import app.collage2.MultiTouchController;
import app.collage2.PaintPath;
import app.collage2.CollageApp2;
import app.collage2.LayoutRing;
import app.collage2.CollageTemplatesApp;
import app.collage2.CollageTemplatesAltApp;
import app.collage2.CollageApplication;
import app.collage2.AltCollageApplication;
import app.collage2.CardLayouts;
import app.collage2.SessionState;
import app.collage2.CollageLayouts;
import app.collage2.ShowcaseTemplates;
import app.collage2.BcardTemplatesA;
import app.collage2.BcardTemplatesB;
import app.collage2.CollageTemplateA;
import app.collage2.CollageTemplateB;

public class CollageView extends View implements Touchable {
    /**
     * Template bitmap drawn stretched over clipRect, on top of image and framesBitmap.
     */
    public Bitmap bitmap;


    /**
     * While true, onTouchEvent only records strokes; slot picking and gestures are skipped.
     */
    public boolean drawMode;
    public boolean textEditing;
    /**
     * Background colour painted inside the frame rectangle behind the photos.
     */
    public int bgColor;
    /**
     * Its colour is copied from bgColor once in the constructor, so a later write to bgColor does
     * not change this paint by itself.
     */
    public final Paint bgPaint = new Paint();
    /**
     * Stroke in progress; it is replaced by a new Path after ACTION_UP so the stored stroke is not
     * reset by the next ACTION_DOWN.
     */
    public Path currentPath;
    /**
     * Each finished stroke keeps its own copy of this paint, so later colour or width changes
     * leave earlier strokes as they were.
     */
    public final Paint strokePaint;
    /**
     * Mixed Overlay and CollageItem objects; the last entry is topmost for both drawing and hit
     * testing.
     */
    public final ArrayList photos = new ArrayList<>();
    public int clpos = 0;

    public Bitmap getTemplate() {
        return this.bitmap;
    }

    /**
     * When true, onDraw circles the active pointers while touchState is pressed.
     */
    public final boolean showTouchDebug = true;
    public final int debugStep = 1;
    public final Paint debugPaint = new Paint();
    public final MultiTouchController multiTouchController = new MultiTouchController(this);
    /**
     * Copy of the last state given to selectItem; it drives the debug pointer circles.
     */
    public final TouchPointState touchState = new TouchPointState();

    /**
     * Frame bitmap; its aspect ratio also sets the background and overlay rectangle, so it must be
     * set before the view draws.
     */
    public Bitmap framesBitmap;
    /**
     * Bitmap used for every slot marker built in onDraw.
     */
    public Bitmap stickerBitmap;
    /**
     * CollageImage slot markers, numbered from 1 in layout-point order.
     */
    public final ArrayList stickers = new ArrayList<>();
    /**
     * Guards the one-time creation of markers so later draws reuse them.
     */
    public boolean stickersAdded = false;
    /**
     * Area the template image occupies, set in onDraw and used as the canvas clip from then on.
     */
    public Rect clipRect;
    /**
     * Passed to mapToImage as the span that template points are scaled into.
     */
    public Point origin;
    public Bitmap image;
    /**
     * Placement of the last fitted bitmap; its left and top are the margins used by mapToImage.
     */
    public final RectF imageBounds = new RectF();

    /**
     * Chooses a layout within the template family picked by SessionState.currentIndex.
     */
    public int layoutIndex;
    /**
     * Previous draw-mode touch point, used as the control point of the next curve segment.
     */
    public float lastX;
    public float lastY;

    public int strokeColor = Color.RED;
    public int strokeWidth = 10;

    public TapListener tapListener;
    public ButtonClickListener buttonClickListener;
    /**
     * Sources of slot points; onDraw picks one of these by SessionState.currentIndex and asks it
     * for layoutIndex's points.
     */
    public final ShowcaseTemplates showcaseTemplates = new ShowcaseTemplates();

    public final LayoutGrid layoutGrid = new LayoutGrid();

    public final LayoutRow layoutRow = new LayoutRow();

    public final CollageApp collageApp = new CollageApp();

    public final CollageTemplateA collageTemplateA = new CollageTemplateA();

    public final LayoutRing layoutRing = new LayoutRing();

    public final CollageTemplatesAltApp collageTemplatesAltApp = new CollageTemplatesAltApp();

    public final AltCollageApplication altCollageApplication = new AltCollageApplication();

    public final BcardTemplatesA bcardTemplatesA = new BcardTemplatesA();

    public final CollageApp2 collageApp2 = new CollageApp2();

    public final CollageTemplatesApp collageTemplatesApp = new CollageTemplatesApp();

    public final CollageApplication collageApplication = new CollageApplication();

    public final CardLayouts cardLayouts = new CardLayouts();

    public final CollageLayouts collageLayouts = new CollageLayouts();

    public final BcardTemplatesB bcardTemplatesB = new BcardTemplatesB();

    public final CollageTemplateB collageTemplateB = new CollageTemplateB();
    /**
     * Finished PaintPath strokes, drawn in order above the photos and below the stroke in
     * progress.
     */
    public final ArrayList history = new ArrayList<>();
    public final ArrayList undonePaths = new ArrayList<>();

    /**
     * strokeWidth and strokeColor are read once here, so changing those fields later does not
     * update strokePaint.
     */
    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);
        currentPath = new Path();
        bgPaint.setColor(bgColor);
    }

    /**
     * Scales a point from template bitmap pixels into the view span left after removing equal
     * margins on each side, then shifts it by the margin. Example: offset.x 1080, left 40, bitmap
     * width 500, x 250 gives (1080 - 80) / 500 = 2, then 2 * 250 + 40 = 540. The span is truncated
     * to int before dividing. Requires image to be set.
     */
    public final PointF mapToImage(Point offset, float x, float y) {
        PointF out = new PointF();
        Bitmap targetBitmap = getImage();
        float offsetX = offset.x;
        float offsetY = offset.y;
        int bitmapHeight = targetBitmap.getHeight();
        int bitmapWidth = targetBitmap.getWidth();
        RectF bounds = imageBounds;
        float top = bounds.top;
        float left = bounds.left;
        out.x = (int) (offsetX - 2.0f * left) * 1.0f / bitmapWidth * 1.0f * x + left;
        out.y = y * ((int) (offsetY - top * 2.0f) * 1.0f / bitmapHeight * 1.0f) + top;
        return out;
    }

    /**
     * Searches from the top of the list down in three passes: overlays by inclusive rectangle
     * edges, then locked items, then unlocked items. A locked item is therefore found before an
     * unlocked one above it. Returns null if nothing contains the focus point.
     */
    public final Object hitTest(TouchPointState state) {
        ArrayList items = this.photos;
        float touchX = state.focusX;
        float touchY = state.focusY;
        int index;


        for (index = items.size() - 1; index >= 0; --index) {
            Object item = items.get(index);
            if (item instanceof Overlay) {
                Overlay overlay = (Overlay) item;
                if (touchX >= overlay.left && touchX <= overlay.right && touchY >= overlay.top && touchY <= overlay.bottom) {
                    return item;
                }
            }
        }

        for (index = items.size() - 1; index >= 0; --index) {
            Object item = items.get(index);
            if (item instanceof CollageItem) {
                CollageItem collageItem = (CollageItem) item;
                if (collageItem.locked && collageItem.containsPoint(touchX, touchY)) {
                    return item;
                }
            }
        }

        for (index = items.size() - 1; index >= 0; --index) {
            Object item = items.get(index);
            if (item instanceof CollageItem) {
                CollageItem collageItem = (CollageItem) item;
                if (!collageItem.locked && collageItem.containsPoint(touchX, touchY)) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Appends the item, so it is drawn last within its pass and tested first by hitTest.
     */
    public final void addItem(Object item) {
        photos.add(item);
    }

    /**
     * Positions only the last item in photos, which must not be empty. For a CollageItem, the box
     * is the item bitmap's size centred on bounds. Example: centre (300,400) and a 200x100 bitmap
     * give left 200, right 400, top 350, bottom 450; odd sizes lose a pixel to integer halving.
     * Any other entry is cast to Overlay and fitted to bounds.
     */
    public final void updateItem(Context context, RectF bounds, Path clipPath) {
        Resources resources = context.getResources();
        int index = photos.size() - 1;
        if (clipPath != null && photos.get(index) instanceof CollageItem) {
            CollageItem item = (CollageItem) photos.get(index);
            item.clipPath = clipPath;
            Bitmap itemBitmap = item.bitmap;
            float right = bounds.centerX() + (itemBitmap.getWidth() / 2);
            float bottom = bounds.centerY() + (itemBitmap.getHeight() / 2);
            float left = bounds.centerX() - (itemBitmap.getWidth() / 2);
            float top = bounds.centerY() - (itemBitmap.getHeight() / 2);
            float centerX = bounds.centerX();
            float centerY = bounds.centerY();
            item.updateScreenSize(resources);
            item.bitmapWidth = itemBitmap.getWidth();
            item.bitmapHeight = itemBitmap.getHeight();
            item.setBounds(centerX, centerY, left, right, top, bottom);
        } else if (clipPath == null && photos.get(index) instanceof CollageItem) {
            CollageItem item = (CollageItem) photos.get(index);
            Bitmap itemBitmap = item.bitmap;
            float right = bounds.centerX() + (itemBitmap.getWidth() / 2);
            float bottom = bounds.centerY() + (itemBitmap.getHeight() / 2);
            float left = bounds.centerX() - (itemBitmap.getWidth() / 2);
            float top = bounds.centerY() - (itemBitmap.getHeight() / 2);
            float centerX = bounds.centerX();
            float centerY = bounds.centerY();
            item.updateScreenSize(resources);
            item.bitmapWidth = itemBitmap.getWidth();
            item.bitmapHeight = itemBitmap.getHeight();
            float newCenterY;
            // needsScale is cleared on first placement, so only later updates are clamped.
            if (item.needsScale) {
                item.needsScale = false;
                newCenterY = centerY;
            } else {
                // Keep the item at least 100px inside the display
                if (item.boundRight < 100.0f) {
                    // Reads the item's bounds from before this call; e.g. boundRight 80 moves the
                    // centre to x = 100, while the box edges still come from bounds.
                    centerX = 100.0f;
                } else if (item.boundLeft > item.maxDimension - 100.0f) {
                    centerX = item.maxDimension - 100.0f;
                }
                if (item.boundBottom < 100.0f) {
                    newCenterY = 100.0f;
                } else if (item.boundTop > item.minDimension - 100.0f) {
                    newCenterY = item.minDimension - 100.0f;
                } else {
                    newCenterY = centerY;
                }
            }
            item.setBounds(centerX, newCenterY, left, right, top, bottom);
        } else {
            ((Overlay) photos.get(index)).fitTo(resources, bounds);
        }
    }

    /**
     * Re-lays out the last item if it is a CollageItem; photos must not be empty.
     */
    public final void refreshItem(CreateCollageActivity activity) {
        Resources resources = activity.getResources();
        int index = photos.size() - 1;
        if (photos.get(index) instanceof CollageItem) {
            ((CollageItem) photos.get(index)).layoutOnScreen(resources);
        }
    }

    /**
     * remove then add moves the item to the end of the list, or appends it if absent; with null
     * only the touch state is copied before redrawing.
     */
    public final void selectItem(Object item, TouchPointState state) {
        touchState.copyFrom(state);
        if (item != null) {
            photos.remove(item);
            photos.add(item);
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a template, the frame is fitted to the width. Example: a 1000x1500 frame in a
        // 1080x1920 view gives height 1620 and top 150. left keeps its previous value, which is 0
        // at first.
        if (this.image == null && this.framesBitmap != null) {
            this.framesBitmap.getWidth();
            float aspect = (this.framesBitmap.getWidth() * 1.0f) / (this.framesBitmap.getHeight() * 1.0f);
            float scaledHeight = getWidth() * 1.0f / aspect;
            float scaledWidth = getWidth();
            this.imageBounds.bottom = (getHeight() - scaledHeight) / 2.0f;
            this.imageBounds.top = (getHeight() - scaledHeight) / 2.0f;
            // Too tall for the view, so the fit switches to the height. Example: a 1000x1000 frame
            // in a 1080x900 view gives 900x900 with left 90 and top 0.
            if (scaledHeight > getHeight() * 1.0f) {
                scaledHeight = getHeight();
                scaledWidth = aspect * (getHeight() * 1.0f);
                this.imageBounds.right = (getWidth() - scaledWidth) / 2.0f;
                this.imageBounds.left = (getWidth() - scaledWidth) / 2.0f;
                this.imageBounds.bottom = 0.0f;
                this.imageBounds.top = 0.0f;
            }
            canvas.drawBitmap(this.framesBitmap, null, new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + scaledWidth), (int) (this.imageBounds.top + scaledHeight)), null);
        }
        // Fits framesBitmap again whether or not a template is set, to get the rectangle for the
        // background fill and the overlays.
        this.framesBitmap.getWidth();
        float aspect = (this.framesBitmap.getWidth() * 1.0f) / (this.framesBitmap.getHeight() * 1.0f);
        float scaledHeight = getWidth() * 1.0f / aspect;
        float scaledWidth = getWidth();
        this.imageBounds.bottom = (getHeight() - scaledHeight) / 2.0f;
        this.imageBounds.top = (getHeight() - scaledHeight) / 2.0f;
        if (scaledHeight > getHeight() * 1.0f) {
            scaledHeight = getHeight();
            scaledWidth = aspect * (getHeight() * 1.0f);
            this.imageBounds.right = (getWidth() - scaledWidth) / 2.0f;
            this.imageBounds.left = (getWidth() - scaledWidth) / 2.0f;
            this.imageBounds.bottom = 0.0f;
            this.imageBounds.top = 0.0f;
        }
        Rect overlayRect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + scaledWidth), (int) (this.imageBounds.top + scaledHeight));
        int count = this.photos.size();
        canvas.drawRect(overlayRect, this.bgPaint);

        // First pass: overlays and unlocked items, beneath the template. Overlays draw in this
        // pass and again in the last pass.
        for (int index = 0; index < count; ++index) {
            if (this.photos.get(index) instanceof Overlay) {
                ((Overlay) this.photos.get(index)).draw(canvas, overlayRect);
            } else if (this.photos.get(index) instanceof CollageItem && !((CollageItem) this.photos.get(index)).locked) {
                ((CollageItem) this.photos.get(index)).draw(canvas);
            }
        }

        // The template is fitted the same way, and its rectangle becomes clipRect.
        if (this.image != null) {
            this.image.getWidth();
            aspect = (this.image.getWidth() * 1.0f) / (this.image.getHeight() * 1.0f);
            scaledHeight = getWidth() * 1.0f / aspect;
            scaledWidth = getWidth();
            this.imageBounds.bottom = (getHeight() - scaledHeight) / 2.0f;
            this.imageBounds.top = (getHeight() - scaledHeight) / 2.0f;
            if (scaledHeight > getHeight() * 1.0f) {
                scaledHeight = getHeight();
                scaledWidth = aspect * (getHeight() * 1.0f);
                this.imageBounds.right = (getWidth() - scaledWidth) / 2.0f;
                this.imageBounds.left = (getWidth() - scaledWidth) / 2.0f;
                this.imageBounds.bottom = 0.0f;
                this.imageBounds.top = 0.0f;
            }

            // No save or restore surrounds this clip, so every later draw in this call stays
            // inside the template area, including locked items, strokes and debug marks.
            canvas.clipRect(this.clipRect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + scaledWidth), (int) (this.imageBounds.top + scaledHeight)));
            canvas.drawBitmap(this.image, null, this.clipRect, null);
            if (this.framesBitmap != null) {
                canvas.drawBitmap(this.framesBitmap, null, this.clipRect, null);
            }
            if (this.bitmap != null) {
                canvas.drawBitmap(this.bitmap, null, this.clipRect, null);
            }

            // Markers are built once, from the layout points of the current family and
            // layoutIndex.
            if (!this.stickersAdded) {
                float[][] points;
                // Family indexes 0 to 15 each have a source; any other value falls back to
                // showcaseTemplates.
                switch (SessionState.currentIndex) {
                    case 0:
                        points = this.showcaseTemplates.getPoints(this.layoutIndex);
                        break;
                    case 1:
                        points = this.layoutGrid.getPoints(this.layoutIndex);
                        break;
                    case 2:
                        points = this.layoutRow.getPoints(this.layoutIndex);
                        break;
                    case 3:
                        points = this.collageApp.getCardSize(this.layoutIndex);
                        break;
                    case 4:
                        points = this.collageTemplateA.getPoints(this.layoutIndex);
                        break;
                    case 5:
                        points = this.layoutRing.getPoints(this.layoutIndex);
                        break;
                    case 6:
                        points = this.collageTemplatesAltApp.getAnchors(this.layoutIndex);
                        break;
                    case 7:
                        points = this.altCollageApplication.getPoints(this.layoutIndex);
                        break;
                    case 8:
                        points = this.bcardTemplatesA.getPoints(this.layoutIndex);
                        break;
                    case 9:
                        points = this.collageApp2.getAnchorPoints(this.layoutIndex);
                        break;
                    case 10:
                        points = this.collageTemplatesApp.getAnchors(this.layoutIndex);
                        break;
                    case 11:
                        points = this.collageApplication.getPoints(this.layoutIndex);
                        break;
                    case 12:
                        points = this.cardLayouts.getSlotCenters(this.layoutIndex);
                        break;
                    case 13:
                        points = this.collageLayouts.getSlotCenters(this.layoutIndex);
                        break;
                    case 14:
                        points = this.bcardTemplatesB.getPoints(this.layoutIndex);
                        break;
                    case 15:
                        points = this.collageTemplateB.getPoints(this.layoutIndex);
                        break;
                    default:
                        points = this.showcaseTemplates.getPoints(this.layoutIndex);
                        break;
                }

                // With null points, stickersAdded stays false and creation is tried again on the
                // next draw.
                if (points != null) {
                    for (int index = 0; index < points.length; ++index) {
                        Point offset = this.origin;
                        float tappedX = points[index][0];
                        float tappedY = points[index][1];
                        PointF mappedPoint = this.mapToImage(offset, tappedX, tappedY);
                        CollageImage stickerImage = new CollageImage(this.stickerBitmap, mappedPoint.x, mappedPoint.y);
                        // Numbered from 1, and this number becomes the activity's selectedIndex
                        // when the marker is tapped.
                        stickerImage.index = index + 1;
                        this.stickers.add(stickerImage);
                    }
                    this.stickersAdded = true;
                }
            }

            // Only markers not yet selected are drawn, with their top-left corner at the marker's
            // x and y.
            for (int index = 0; index < this.stickers.size(); ++index) {
                if (!((CollageImage) this.stickers.get(index)).selected) {
                    CollageImage sticker = (CollageImage) this.stickers.get(index);
                    Paint stickerPaint = sticker.paint;
                    stickerPaint.setAntiAlias(true);
                    canvas.save();
                    canvas.drawBitmap(sticker.bitmap, sticker.x, sticker.y, stickerPaint);
                    canvas.restore();
                }
            }
        }

        // Second pass: overlays and locked items, drawn over the template and markers.
        for (int index = 0; index < count; ++index) {
            if (this.photos.get(index) instanceof Overlay) {
                ((Overlay) this.photos.get(index)).draw(canvas, overlayRect);
            } else if (this.photos.get(index) instanceof CollageItem && ((CollageItem) this.photos.get(index)).locked) {
                ((CollageItem) this.photos.get(index)).draw(canvas);
            }
        }

        for (PaintPath paintPath : (ArrayList<PaintPath>) this.history) {
            canvas.drawPath(paintPath.path, paintPath.paint);
        }

        // The stroke in progress draws last so it shows while the finger moves.
        canvas.drawPath(this.currentPath, this.strokePaint);
        // Circle radius is pressure times 40, and a line joins the first two pointers when two are
        // down.
        if (this.showTouchDebug && this.touchState.pressed) {
            debugPaint.setColor(Color.BLUE);
            debugPaint.setStrokeWidth(1.0f);
            debugPaint.setStyle(Paint.Style.STROKE);
            debugPaint.setAntiAlias(true);
            int shownPointers = Math.min(this.touchState.pointerCount, 2);

            for (int index = 0; index < shownPointers; ++index) {
                canvas.drawCircle(this.touchState.pointerX[index], this.touchState.pointerY[index], this.touchState.pointerPressure[index] * 20.0f * 2.0f, debugPaint);
            }

            if (shownPointers == 2) {
                debugPaint.setStrokeWidth(2.0f);
                canvas.drawLine(this.touchState.pointerX[0], this.touchState.pointerY[0], this.touchState.pointerX[1], this.touchState.pointerY[1], debugPaint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the whole gesture coming to this view.
        if (this.drawMode) {
            // Only the exact DOWN, MOVE and UP codes are handled; other actions just redraw.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.currentPath.reset();
                    this.currentPath.moveTo(event.getX(), event.getY());
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Ends the stroke and stores it with a snapshot of strokePaint.
                    this.currentPath.lineTo(this.lastX, this.lastY);
                    PaintPath paintPath = new PaintPath();
                    paintPath.path = this.currentPath;
                    paintPath.paint = new Paint(this.strokePaint);
                    this.history.add(paintPath);
                    this.currentPath = new Path();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Smooths the stroke with a quadratic curve to the midpoint of the last and
                    // current points. Example: last (100,100) and current (120,110) give a curve
                    // to (110,105) with control point (100,100).
                    this.currentPath.quadTo(this.lastX, this.lastY, (event.getX() + this.lastX) / 2.0f, (event.getY() + this.lastY) / 2.0f);
                    this.lastX = event.getX();
                    this.lastY = event.getY();
            }

            this.invalidate();
            return true;
        }
        // Outside draw mode, a press on an unfilled marker opens the picker instead of starting a
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Slot bounds are in view coordinates, so the touch is read in view space too.
            float touchX = event.getX();
            float touchY = event.getY();

            for (int index = 0; index < this.stickers.size(); ++index) {
                CollageImage sticker = (CollageImage) this.stickers.get(index);
                if (sticker == null || !sticker.bounds.contains(touchX, touchY)) {
                    continue;
                }

                if (!sticker.selected) {
                    // Tapping an empty slot opens the image picker for it
                    CreateCollageActivity activity = (CreateCollageActivity) this.buttonClickListener;
                    activity.selectedIndex = sticker.index;
                    activity.editorPanel.setVisibility(View.GONE);
                    activity.optionsPanel.setVisibility(View.GONE);
                    activity.collageView.drawMode = false;
                    // The picker opens only when external storage is mounted, but the tap is
                    // consumed either way; the result returns with request code 100.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        activity.startActivityForResult(Intent.createChooser(intent, "Select Image From"), 100);
                    }
                    return true;
                }
            }
        }

        MultiTouchController controller = this.multiTouchController;
        boolean multiTouchSupported = MultiTouchController.reflectionAvailable;
        int pointerCount;
        int action;
        int historySize;
        try {
            if (multiTouchSupported) {
                // The pointer count comes through the controller's reflected method when
                // available; otherwise one pointer is assumed.
                pointerCount = (Integer) MultiTouchController.numPointersMethod.invoke(event);
            } else {
                pointerCount = 1;
            }
            // A single finger while the controller is idle and disabled is declined, so the view
            // does not take the gesture.
            if (controller.mode == 0 && !controller.enabled && pointerCount == 1) {
                return false;
            }
            action = event.getAction();
            // History size is split across pointers, giving the number of samples per pointer.
            historySize = event.getHistorySize() / pointerCount;
        } catch (Exception e) {
            Log.e("MultiTouchController", "onTouchEvent() failed", e);
            return false;
        }

        try {
            // Historical samples first, then the current one
            for (int historyIndex = 0; historyIndex <= historySize; historyIndex++) {
                boolean historical = historyIndex < historySize;
                float[] pressures = MultiTouchController.touchPressures;
                float[] ys = MultiTouchController.touchYs;
                float[] xs = MultiTouchController.touchXs;
                // With several pointers, up to 20 are copied into the controller's shared arrays
                // through reflected accessors.
                if (multiTouchSupported && pointerCount != 1) {
                    int count = Math.min(pointerCount, 20);
                    for (int pointer = 0; pointer < count; pointer++) {
                        Method getPointerId = MultiTouchController.pointerIdMethod;
                        MultiTouchController.touchIds[pointer] = (Integer) getPointerId.invoke(event, pointer);
                        xs[pointer] = (Float) (historical ? MultiTouchController.historicalXMethod.invoke(event, pointer, historyIndex)
                                : MultiTouchController.xMethod.invoke(event, pointer));
                        ys[pointer] = (Float) (historical ? MultiTouchController.historicalYMethod.invoke(event, pointer, historyIndex)
                                : MultiTouchController.yMethod.invoke(event, pointer));
                        pressures[pointer] = (Float) (historical ? MultiTouchController.historicalPressureMethod.invoke(event, pointer, historyIndex)
                                : MultiTouchController.pressureMethod.invoke(event, pointer));
                    }
                } else {
                    xs[0] = historical ? event.getHistoricalX(historyIndex) : event.getX();
                    ys[0] = historical ? event.getHistoricalY(historyIndex) : event.getY();
                    pressures[0] = historical ? event.getHistoricalPressure(historyIndex) : event.getPressure();
                }
                // Historical samples are always reported as moves.
                if (historical) {
                    action = MotionEvent.ACTION_MOVE;
                }
                // A sample counts as down unless it is a final UP, a pointer UP read from the
                // action's low bits, or CANCEL; historical samples are down.
                boolean down = historical || action != MotionEvent.ACTION_UP
                        && ((1 << MultiTouchController.actionPointerIndexShift) - 1 & action) != MultiTouchController.actionPointerUp
                        && action != MotionEvent.ACTION_CANCEL;
                long eventTime = historical ? event.getHistoricalEventTime(historyIndex) : event.getEventTime();
                // Swaps the two state objects so the old current becomes previous and the old
                // previous is reused for the new sample.
                TouchPointState point = controller.previousPoint;
                controller.previousPoint = controller.currentPoint;
                controller.currentPoint = point;
                TouchPointState.set(point, pointerCount, MultiTouchController.touchXs, MultiTouchController.touchYs,
                        MultiTouchController.touchPressures, MultiTouchController.touchIds, action, down, eventTime);
                // The gesture detector gets the whole event once per sample, so historical samples
                // repeat it.
                controller.gestureDetector.onTouchEvent(event);
                controller.handleTouch();
            }
        } catch (Exception e) {
            Log.e("MultiTouchController", "onTouchEvent() failed", e);
            return false;
        }
        return true;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    public void setOnTapListener(TapListener listener) {
        this.tapListener = listener;
    }

    /**
     * Returns clpos, which this view does not change.
     */
    public int getCount() {
        return clpos;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public Bitmap getImages() {
        return this.framesBitmap;
    }

    public ArrayList<Object> getPhoto() {
        return photos;
    }

    /**
     * Replaces the frame bitmap and requests a redraw.
     */
    public void setImages(Bitmap bitmap) {
        this.framesBitmap = bitmap;
        this.invalidate();
    }

    /**
     * No redraw is requested here, so the new template shows on the next draw.
     */
    public void setTemplate(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
