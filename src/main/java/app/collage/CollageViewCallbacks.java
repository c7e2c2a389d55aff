/*
 * Routes sticker-picker, layout-list and text-editing callbacks into the shared CollageActivity.
 * Picked stickers become StickerView children of the sticker container, and the picker fragment is
 * then hidden. Text edits go through a TextEditFragment added by transaction, and confirmed text
 * is placed on a text overlay. Applied text items are stored on the activity with each matrix
 * expressed relative to the collage canvas matrix. Several handlers look up views or fragments by
 * id or tag only when the activity's field is still null, then cache them there.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.sticker.StickerFragment;
import app.sticker.StickerPickListener;
import app.sticker.StickerView;
import app.textedit.TextActionListener;
import app.textedit.TextEditCallback;
import app.textedit.TextEditFragment;
import app.textedit.TextItem;
import app.textedit.TextListCallback;
import app.textedit.TextMatrix;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import java.util.ArrayList;

public final class CollageViewCallbacks implements TextActionListener, CollageEventListener, StickerPickListener, TextEditCallback, TextListCallback {
    public final CollageActivity activity;

    public CollageViewCallbacks(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onStickersPicked(int[] stickerIds) {

        // Delete and scale icons are decoded once per batch and shared by every sticker in it.
        Bitmap bitmapDelete = BitmapFactory.decodeResource(activity.getResources(), R.drawable.scrapbook_remove);
        Bitmap bitmapFlip = BitmapFactory.decodeResource(activity.getResources(), R.drawable.scrapbook_scale);

            for (int i = 0; i < stickerIds.length; i++) {
                StickerView stickerView =
                        new StickerView(activity.activityContext, BitmapFactory.decodeResource(activity.getResources(), stickerIds[i]), null, bitmapDelete, bitmapFlip, stickerIds[i]);
                stickerView.setStickerViewSelectedListener(activity.stickerSelectionListener);
                // The container is looked up on first use and cached on the activity.
                if (activity.stickerContainer == null) {
                    activity.stickerContainer = activity.findViewById(R.id.sticker_view_container);
                }
                activity.stickerContainer.addView(stickerView);
            }

            // The picker is hidden rather than removed, so it keeps its state and can be shown
            // again.
            FragmentManager fragmentManager = this.activity.mFragments.getSupportFragmentManager();
            if (activity.stickerFragment == null) {
                activity.stickerFragment = (StickerFragment) fragmentManager.findFragmentByTag("myFragmentTag");
            }
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.hide(activity.stickerFragment);
            // Passing false does not allow state loss, matching a plain commit().
            transaction.commitInternal(false);
            return;

    }

    @Override
    public void onItemSelected(int position) {
        // The activity's layout group selects the id row, and position indexes within it.
        int[] layouts = CollageLayouts.layoutIds[activity.layoutGroup];
        activity.collageView.applyLayout(layouts[position]);
    }

    @Override
    public void onCancel() {
        // Cancelling still marks the collage changed and removes the text overlay.
        activity.hasChanges = true;
        activity.mainLayout.removeView(activity.textOverlay);
        activity.collageView.postInvalidate();
    }

    @Override
    public void onStickerPickerClosed() {
        FragmentManager fragmentManager = activity.mFragments.getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.hide(activity.stickerFragment);
        transaction.commitInternal(false);
    }

    @Override
    public void onApply(ArrayList texts) {
        // Store each text's matrix relative to the collage canvas matrix
        for (Object item : texts) {
            TextItem text = (TextItem) item;
            // With a null canvas matrix the item's relative matrix is left as it was.
            Matrix canvasMatrix = this.activity.collageView.canvasMatrix;
            if (canvasMatrix != null) {
                TextMatrix relativeMatrix = new TextMatrix(canvasMatrix);
                // relativeMatrix becomes inverse(canvas) times item, so mapping it back through
                // the canvas gives the item matrix; a canvas scaling by 2 with an identity item
                // matrix yields a scale of 0.5.
                canvasMatrix.invert(relativeMatrix);
                Matrix itemMatrix = new TextMatrix(canvasMatrix);
                // The item matrix is copied first so preConcat works on a copy and text.matrix is
                // left untouched.
                itemMatrix.set(text.matrix);
                relativeMatrix.preConcat(itemMatrix);
                text.relativeMatrix = relativeMatrix;
            }
        }

         // The applied list replaces the activity's text items and marks the collage as changed.
         this.activity.textItems = texts;
         this.activity.hasChanges = true;

        // The main layout is looked up only if needed, before the overlay is removed from it.
        if (activity.mainLayout == null){
            activity.mainLayout = activity.findViewById(R.id.collage_main_layout);
        }
        activity.mainLayout.removeView(activity.textOverlay);
        this.activity.collageView.postInvalidate();



    }

    @Override
    public void onTextConfirmed(TextItem text) {
        // The overlay is created on the first confirmed text.
        if (activity.textOverlay == null) {
            activity.createTextOverlay();
        }
        activity.textOverlay.addText(text);
        FragmentManager fragmentManager = this.activity.mFragments.getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // The edit fragment is removed once its text is on the overlay.
        transaction.remove(this.activity.textFragment);
        transaction.commitInternal(false);
        Log.e("CollageView", "onOK called");
    }

    @Override
    public void onTextEditRequested(TextItem text) {
        // A new fragment is made for each edit, receiving the item under "text_data", so TextItem
        // must be Serializable.
        this.activity.textFragment = new TextEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("text_data", text);
        this.activity.textFragment.setArguments(bundle);
        FragmentManager fragmentManager = this.activity.mFragments.getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(R.id.collage_text_view_fragment_container, this.activity.textFragment, "FONT_FRAGMENT", 2);
        transaction.commitInternal(false);
        Log.e("CollageView", "replace fragment");
        // The text listener is assigned after the commit call.
        this.activity.textFragment.textListener = this.activity.textFragmentListener;
    }
}
