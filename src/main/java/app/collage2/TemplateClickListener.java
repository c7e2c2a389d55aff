/*
 * Switches the collage to the frame template behind a tapped thumbnail. The thumbnail's view id is
 * mapped through ViewIdMap.indexById to a frame drawable, which is decoded and installed as the
 * collage image. SessionState.currentIndex picks which of sixteen template families supplies the
 * slot points for that frame. A marker sticker is placed at each slot, every unlocked photo is
 * pulled off the view, and unlocked photos are then fitted in order to the slots, each with a clip
 * path built from the template's polygon. Locked photos and entries that are not CollageItems stay
 * where they are.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

import java.util.ArrayList;

public final class TemplateClickListener implements View.OnClickListener {
    /**
     * Cast to CreateCollageActivity on each click, so the host must be that activity.
     */
    public final CollageHost host;
    public final ImageView imageView;

    public TemplateClickListener(CollageHost host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // One value serves both as the drawable resource decoded below and as the key for every
        // template lookup.
        int frameResId = ViewIdMap.indexById[this.imageView.getId()];
        CreateCollageActivity createCollageActivity = (CreateCollageActivity) this.host;
        // Tapping the frame that is already selected does nothing.
        if (createCollageActivity.selectedFrameId != frameResId) {
            createCollageActivity.selectedFrameId = frameResId;
            CollageView collageView = createCollageActivity.collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // ARGB_8888 keeps the frame's transparent window, where the photos show through.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // inScaled lets the decoder scale the drawable for the screen density.
            options.inScaled = true;
            Bitmap bitmap = BitmapFactory.decodeResource(createCollageActivity.getResources(), frameResId, options);
            int frameId = createCollageActivity.selectedFrameId;
            collageView.layoutIndex = frameId;
            float[][] stickerPoints;
            // Values outside 0 to 15 fall back to the first family; this choice must agree with
            // the second switch below so that markers, centres and shapes describe the same slots.
            switch (SessionState.currentIndex) {
                case 0:
                    stickerPoints = collageView.showcaseTemplates.getPoints(frameId);
                    break;
                case 1:
                    stickerPoints = collageView.layoutGrid.getPoints(frameId);
                    break;
                case 2:
                    stickerPoints = collageView.layoutRow.getPoints(frameId);
                    break;
                case 3:
                    stickerPoints = collageView.collageApp.getCardSize(frameId);
                    break;
                case 4:
                    stickerPoints = collageView.collageTemplateA.getPoints(frameId);
                    break;
                case 5:
                    stickerPoints = collageView.layoutRing.getPoints(frameId);
                    break;
                case 6:
                    stickerPoints = collageView.collageTemplatesAltApp.getAnchors(frameId);
                    break;
                case 7:
                    stickerPoints = collageView.altCollageApplication.getPoints(frameId);
                    break;
                case 8:
                    stickerPoints = collageView.bcardTemplatesA.getPoints(frameId);
                    break;
                case 9:
                    stickerPoints = collageView.collageApp2.getAnchorPoints(frameId);
                    break;
                case 10:
                    stickerPoints = collageView.collageTemplatesApp.getAnchors(frameId);
                    break;
                case 11:
                    stickerPoints = collageView.collageApplication.getPoints(frameId);
                    break;
                case 12:
                    stickerPoints = collageView.cardLayouts.getSlotCenters(frameId);
                    break;
                case 13:
                    stickerPoints = collageView.collageLayouts.getSlotCenters(frameId);
                    break;
                case 14:
                    stickerPoints = collageView.bcardTemplatesB.getPoints(frameId);
                    break;
                case 15:
                    stickerPoints = collageView.collageTemplateB.getPoints(frameId);
                    break;
                default:
                    stickerPoints = collageView.showcaseTemplates.getPoints(frameId);
                    break;
            }
            ArrayList layoutPoints = new ArrayList();
            int pointIndex = 0;
            // Each template point is converted by mapToImage relative to the view's origin before
            // its marker is made.
            while (pointIndex < stickerPoints.length) {
                Point origin = collageView.origin;
                float[] point = stickerPoints[pointIndex];
                PointF mapToImage = collageView.mapToImage(origin, point[0], point[1]);
                CollageImage sticker = new CollageImage(collageView.stickerBitmap, mapToImage.x, mapToImage.y);
                pointIndex++;
                // Incremented before assignment, so marker indices start at 1: three points give
                // 1, 2 and 3.
                sticker.index = pointIndex;
                layoutPoints.add(sticker);
            }
            // Markers from the previous frame are replaced, not appended to.
            collageView.stickers.clear();
            collageView.stickers.addAll(layoutPoints);
            collageView.stickersAdded = true;
            // The old frame bitmap is recycled only while it is still live, so the same bitmap is
            // never recycled twice.
            if (collageView.image != null && !collageView.image.isRecycled()) {
                collageView.image.recycle();
                collageView.image = null;
                System.gc();
            }
            collageView.image = bitmap;
            collageView.invalidate();
            int selectedFrameId = createCollageActivity.selectedFrameId;
            float[][] centers;
            float[][][] shapes;
            // Centres come from the same call as the marker points above, now paired with the
            // polygon vertices of each slot.
            switch (SessionState.currentIndex) {
                case 0:
                    centers = createCollageActivity.collageView.showcaseTemplates.getPoints(selectedFrameId);
                    shapes = ShowcaseTemplates.getShape(selectedFrameId);
                    break;
                case 1:
                    centers = createCollageActivity.collageView.layoutGrid.getPoints(selectedFrameId);
                    shapes = LayoutGrid.getShapeCoordinates(selectedFrameId);
                    break;
                case 2:
                    centers = createCollageActivity.collageView.layoutRow.getPoints(selectedFrameId);
                    shapes = LayoutRow.getShapeCoordinates(selectedFrameId);
                    break;
                case 3:
                    centers = createCollageActivity.collageView.collageApp.getCardSize(selectedFrameId);
                    shapes = CollageApp.getCardBounds(selectedFrameId);
                    break;
                case 4:
                    centers = createCollageActivity.collageView.collageTemplateA.getPoints(selectedFrameId);
                    shapes = CollageTemplateA.getPolygons(selectedFrameId);
                    break;
                case 5:
                    centers = createCollageActivity.collageView.layoutRing.getPoints(selectedFrameId);
                    shapes = LayoutRing.getShapeCoordinates(selectedFrameId);
                    break;
                case 6:
                    centers = createCollageActivity.collageView.collageTemplatesAltApp.getAnchors(selectedFrameId);
                    shapes = CollageTemplatesAltApp.getShapes(selectedFrameId);
                    break;
                case 7:
                    centers = createCollageActivity.collageView.altCollageApplication.getPoints(selectedFrameId);
                    shapes = AltCollageApplication.getPolygons(selectedFrameId);
                    break;
                case 8:
                    centers = createCollageActivity.collageView.bcardTemplatesA.getPoints(selectedFrameId);
                    shapes = BcardTemplatesA.getShape(selectedFrameId);
                    break;
                case 9:
                    centers = createCollageActivity.collageView.collageApp2.getAnchorPoints(selectedFrameId);
                    shapes = CollageApp2.getOutlines(selectedFrameId);
                    break;
                case 10:
                    centers = createCollageActivity.collageView.collageTemplatesApp.getAnchors(selectedFrameId);
                    shapes = CollageTemplatesApp.getShapes(selectedFrameId);
                    break;
                case 11:
                    centers = createCollageActivity.collageView.collageApplication.getPoints(selectedFrameId);
                    shapes = CollageApplication.getPolygons(selectedFrameId);
                    break;
                case 12:
                    centers = createCollageActivity.collageView.cardLayouts.getSlotCenters(selectedFrameId);
                    shapes = CardLayouts.getShapes(selectedFrameId);
                    break;
                case 13:
                    centers = createCollageActivity.collageView.collageLayouts.getSlotCenters(selectedFrameId);
                    shapes = CollageLayouts.getShapes(selectedFrameId);
                    break;
                case 14:
                    centers = createCollageActivity.collageView.bcardTemplatesB.getPoints(selectedFrameId);
                    shapes = BcardTemplatesB.getShape(selectedFrameId);
                    break;
                case 15:
                    centers = createCollageActivity.collageView.collageTemplateB.getPoints(selectedFrameId);
                    shapes = CollageTemplateB.getPolygons(selectedFrameId);
                    break;
                default:
                    centers = createCollageActivity.collageView.showcaseTemplates.getPoints(selectedFrameId);
                    shapes = ShowcaseTemplates.getShape(selectedFrameId);
                    break;
            }
            // The ArrayList copy constructor takes a snapshot, so the fitting loop below iterates
            // a list that the removal loop does not alter.
            ArrayList arrayList = new ArrayList(createCollageActivity.collageView.getPhoto());
            CollageView currentView = createCollageActivity.collageView;
            int itemIndex = 0;
            // remove every unlocked item from the view
            while (true) {
                ArrayList items = currentView.photos;
                if (itemIndex >= items.size()) {
                    break;
                }
                if ((items.get(itemIndex) instanceof CollageItem) && !((CollageItem) items.get(itemIndex)).locked) {
                    items.remove(itemIndex);
                    // Stepping back after a removal makes the element that shifted into this slot
                    // get checked; for [A, B] both unlocked, A goes at 0, the index returns to 0
                    // and B goes next.
                    itemIndex--;
                }
                itemIndex++;
            }
            int shapeIndex = 0;
            for (Object obj : arrayList) {
                if (obj instanceof CollageItem) {
                    CollageItem cropItem = (CollageItem) obj;
                    // Slots fill in snapshot order; locked photos take no slot, and unlocked
                    // photos beyond the number of shapes were removed above and are not passed on.
                    // centers must have at least as many entries as shapes.
                    if (!cropItem.locked && shapeIndex < shapes.length) {
                        float[] center = centers[shapeIndex];
                        float centerX = center[0];
                        float centerY = center[1];
                        // The rect has zero size; it only carries the template centre through
                        // getImageBounds.
                        RectF rect = createCollageActivity.getImageBounds(createCollageActivity.displaySize, new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f));
                        Path shapePath = new Path();
                        float[][] shape = shapes[shapeIndex];
                        boolean firstPoint = true;
                        // The first vertex starts the path and the rest extend it; each is scaled
                        // by the activity's scale factors and offset by the image bounds, so
                        // (100,50) with scale 0.5 and bounds at (20,40) becomes (70,65).
                        for (int vertexIndex = 0; vertexIndex < shape.length; vertexIndex++) {
                            if (firstPoint) {
                                firstPoint = false;
                                float[] vertex = shape[vertexIndex];
                                float scaledX = vertex[0] * createCollageActivity.scaleX;
                                RectF imageBounds = createCollageActivity.collageView.imageBounds;
                                shapePath.moveTo(scaledX + imageBounds.left, vertex[1] * createCollageActivity.scaleY + imageBounds.top);
                            } else {
                                float[] vertex = shape[vertexIndex];
                                float scaledX = vertex[0] * createCollageActivity.scaleX;
                                RectF imageBounds = createCollageActivity.collageView.imageBounds;
                                shapePath.lineTo(scaledX + imageBounds.left, vertex[1] * createCollageActivity.scaleY + imageBounds.top);
                            }
                        }
                        // Fitted photos are drawn without a border.
                        cropItem.bordered = false;
                        // The item is selected before updateItem, which receives only the rect and
                        // the path, not the item.
                        createCollageActivity.collageView.selectItem(cropItem, createCollageActivity.collageView.touchState);
                        createCollageActivity.collageView.updateItem(createCollageActivity.getBaseContext(), rect, shapePath);
                        ((CollageImage) createCollageActivity.collageView.stickers.get(shapeIndex)).selected = true;
                        createCollageActivity.collageView.invalidate();
                        shapeIndex++;
                    }
                }
            }
            // A final redraw runs even when no photo was fitted.
            createCollageActivity.collageView.invalidate();
        }
    }
}
