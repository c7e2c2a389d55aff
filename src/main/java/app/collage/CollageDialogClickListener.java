/*
 * Handles a dialog button press on the collage screen, and the action depends only on the
 * actionType fixed at construction, never on the pressed button. Type 1 removes the selected
 * photo. It collects the remaining piece and source bitmaps and recycles the removed pair. It then
 * rebuilds one template per layer of a new CollageLayout with one fewer photo and writes the
 * templates, scales and selection state back into the collage view and the layout adapter. Type 2
 * opens the launcher activity and finishes this one, type 0 does nothing, and any other value
 * starts a SaveCollageTask.
 */
package app.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import app.collage.layout.CollageLayout;
import app.collage.layout.IndexedMask;
import app.collage.layout.LayerMask;

import java.util.ArrayList;

public final class CollageDialogClickListener implements DialogInterface.OnClickListener{
    /**
     * Owning activity; its collage view's templates, masks and selection are read and replaced in
     * place.
     */
    public final CollageActivity activity;
    /**
     * Selects the branch in onClick: 0 does nothing, 1 removes the selected photo, 2 goes home,
     * anything else saves.
     */
    public final int actionType;

    public CollageDialogClickListener(CollageActivity activity, int actionType) {

        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                break;
            case 1:
                // A negative or out-of-range selection fails the bounds check below, and the click
                // then changes nothing.
                int CurrentIndex = activity.collageView.selectedIndex;
                int Size = activity.collageSize;
                Log.e("CollageView", "index" + CurrentIndex);
                // The collage view's own activity holds the source bitmaps, icons and scrapbook
                // settings used for the rebuild.
                CollageActivity owner = activity.collageView.activity;

                // Kept-photo count is the first template's piece count minus one, e.g. 4 pieces
                // leave 3.
                int newBitmapsize = ((CollageTemplate) activity.collageView.templates.get(0)).pieces.length - 1;
                // Held before the templates are cleared so the old piece matrices can still be
                // copied in scrapbook mode.
                CollagePiece[] oldTemplate = ((CollageTemplate) activity.collageView.templates.get(0)).pieces;
                if (CurrentIndex >= 0 && CurrentIndex < ((CollageTemplate) activity.collageView.templates.get(0)).pieces.length) {

                    Bitmap[] newBitmaps = new Bitmap[newBitmapsize];
                    Bitmap[] keptSources = new Bitmap[newBitmapsize];
                    // Compacting write position: with 4 pieces and index 1 selected, old indices
                    // 0, 2 and 3 land in slots 0, 1 and 2.
                    int newindex = 0;

                    // Keep every bitmap except the removed one
                    for (int index = 0; index < ((CollageTemplate) activity.collageView.templates.get(0)).pieces.length; index++) {
                        if (index != CurrentIndex) {
                            newBitmaps[newindex] = ((CollageTemplate) activity.collageView.templates.get(0)).pieces[index].bitmap;
                            keptSources[newindex] = owner.sourceBitmaps[index];
                            newindex++;
                        }
                    }

                    // Recycling happens only after the kept bitmaps are copied, so only the
                    // removed piece's source and displayed bitmaps are freed.
                    owner.sourceBitmaps[CurrentIndex].recycle();

                    ((CollageTemplate) activity.collageView.templates.get(0)).pieces[CurrentIndex].bitmap.recycle();
                    // Both lists are cleared together and refilled in the same order, so a
                    // template and its scale share an index.
                    activity.collageView.templates.clear();
                    activity.collageView.templateScales.clear();


                    CollageLayout layoutNew;
                    // Builds a square Size by Size layout for the reduced photo count.
                    layoutNew = CollageLayout.create(newBitmapsize, Size, Size, owner.scrapbookMode);

                    // Every layer's piece array takes this length from the first layer, and the j
                    // loop fills its first newBitmapsize entries.
                    int pieceCount = ((LayerMask) layoutNew.layers.get(0)).shapes.size();
                    // Replaced so source bitmap indices line up with the new piece indices.
                    owner.sourceBitmaps = keptSources;

                    for (int i = 0; i < layoutNew.layers.size(); i++) {
                        CollagePiece[] newPieces = new CollagePiece[pieceCount];

                        for (int j = 0; j < newBitmapsize; j++) {
                            boolean hasMask = false;
                            int maskId = 0;
                            // With no masks the piece stays plain; if several masks name the same
                            // piece, the last match wins.
                            if (((LayerMask) layoutNew.layers.get(i)).masks != null && !((LayerMask) layoutNew.layers.get(i)).masks.isEmpty()) {

                                for (IndexedMask indexedMask : (ArrayList<IndexedMask>) ((LayerMask) layoutNew.layers.get(i)).masks) {
                                    if (j == indexedMask.pieceIndex) {
                                        hasMask = true;
                                        maskId = indexedMask.maskId;
                                    }
                                }
                            }

                            if (hasMask) {

                                Bitmap mask = null;

                                int maskSlot = -1;
                                // Linear search for the mask id's slot; when none matches,
                                // maskSlot stays -1 and the piece is built with a null mask.
                                for (int k = 0; k < activity.collageView.maskIds.length; k++) {
                                    if (maskId == activity.collageView.maskIds[k]) {
                                        maskSlot = k;
                                        break;
                                    }
                                }
                                if (maskSlot >= 0) {
                                    // The mask cache is created lazily and each mask is loaded
                                    // once, then reused for later pieces and layers.
                                    if (activity.collageView.maskBitmaps == null) {
                                        activity.collageView.maskBitmaps = new Bitmap[activity.collageView.maskIds.length];
                                    }
                                    if (activity.collageView.maskBitmaps[maskSlot] == null) {
                                        activity.collageView.maskBitmaps[maskSlot] = activity.collageView.loadMaskBitmap(maskId);
                                        Log.e("CollageView", "load mask bitmap from factory");
                                    } else {
                                        Log.e("CollageView", "load mask bitmap from pool");
                                    }
                                    mask = activity.collageView.maskBitmaps[maskSlot];


                                }
                                PointF[] shape = (PointF[]) ((LayerMask) layoutNew.layers.get(i)).shapes.get(j);
                                newPieces[j] = new CollagePiece(shape,
                                        newBitmaps[j], activity.collageView.canvasWidth, activity.collageView.canvasHeight,
                                        mask, owner.scrapbookMode, j, owner.removeIcon, owner.scaleIcon, activity.collageView.pieceStyle);

                                if (owner.scrapbookMode) {
                                    newPieces[j].applyScrapbookStyle(owner.scrapbookFrameWidth);
                                }

                            } else {
                                PointF[] shape = (PointF[]) ((LayerMask) layoutNew.layers.get(i)).shapes.get(j);
                                newPieces[j] = new CollagePiece(shape,
                                        newBitmaps[j], activity.collageView.canvasWidth, activity.collageView.canvasHeight, owner.scrapbookMode, j, owner.removeIcon, owner.scaleIcon, activity.collageView.pieceStyle);



                                if (owner.scrapbookMode) {
                                    newPieces[j].applyScrapbookStyle(owner.scrapbookFrameWidth);
                                }
                            }
                        }

                        // Old transforms carry over with a shift: removing index 1 of 4 maps old 0
                        // to new 0, old 2 to new 1 and old 3 to new 2.
                        if (owner.scrapbookMode) {
                            // Carry over the matrices of the remaining pieces
                            for (int k = 0; k < oldTemplate.length; k++) {
                                if (k < CurrentIndex) {
                                    newPieces[k].matrix.set(oldTemplate[k].matrix);
                                }
                                if (k > CurrentIndex) {
                                    newPieces[k - 1].matrix.set(oldTemplate[k].matrix);
                                }
                            }
                        }
                        CollageTemplate template = new CollageTemplate(newPieces);

                        // The layer's preferred selection is used only when it indexes an existing
                        // piece.
                        int topIndex = ((LayerMask) layoutNew.layers.get(i)).selectedIndex;
                        if (topIndex >= 0 && topIndex < template.pieces.length) {
                            template.selectedIndex = topIndex;
                        }

                        activity.collageView.templates.add(template);
                        activity.collageView.templateScales.add(CollageView2.computeScale(newPieces));
                    }





                    // Resets to the first template and first adapter item, since older indices may
                    // not exist in the rebuilt list.
                    activity.collageView.templateIndex = 0;
                    owner.layoutAdapter.selectedPosition = 0;
                    // Icon rows are indexed by photo count minus one, so 3 photos use row 2.
                    owner.layoutAdapter.layoutIcons = CollageLayout.layoutIcons[newBitmapsize - 1];
                    owner.layoutAdapter.mObservable.notifyChanged();
                    if (!owner.scrapbookMode) {
                        activity.collageView.setCollageSize(Size);
                    }
                    activity.collageView.refreshLayout();

                    // Logs only whether each remaining piece bitmap is recycled.
                    for (int i = 0; i < ((CollageTemplate) activity.collageView.templates.get(0)).pieces.length; i++) {
                        Log.e("CollageView", "i " + i + "is recylced " + ((CollageTemplate) activity.collageView.templates.get(0)).pieces[i].bitmap.isRecycled());
                    }

                    activity.collageView.invalidate();

                    // With a single photo left, the activity is notified and rounded corners are
                    // reset to 0.
                    if (newBitmapsize == 1) {
                        CollageActivity.onSingleImageLeft(owner);
                    }

                    if (newBitmapsize == 1) {
                        activity.collageView.setCornerRadius(0f);
                        // The default size from resources is applied only at unit zoom outside
                        // scrapbook mode.
                        if (activity.collageView.zoom == 1f && !owner.scrapbookMode) {


                            int defaultSize = activity.collageView.getResources().getInteger(R.integer.default_ssize_value);
                            activity.collageView.applyScaleSize(defaultSize, activity.collageView.viewMatrix);

                        }

                    }


                }
                break;

            case 2:
                Intent homeIntent = new Intent();
                homeIntent.setClass(activity, Activity_Launcher_Main.class);
                activity.startActivity(homeIntent);
                // Finishing removes this activity, so back does not return to the collage.
                activity.finish();
                return;



            default :
                // Reached by every actionType other than 0, 1 and 2, including negative values.
                new SaveCollageTask(activity).start(4);

        }
    }
}
