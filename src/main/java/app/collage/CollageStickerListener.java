/*
 * Turns a layout list selection into the collage view's template index, wrapping it into range,
 * and reapplies the current spacing and corner radius so the new template uses them. Selecting a
 * sticker brings that sticker to the front.
 */
package app.collage;

import app.sticker.StickerSelectionListener;
import app.sticker.StickerView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

public final class CollageStickerListener implements CollageEventListener, StickerSelectionListener {
    public final CollageActivity activity;

    public CollageStickerListener(CollageActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        activity.collageView.templateIndex = position;
        // Out-of-range positions wrap: with 5 templates, position 5 becomes 0 and position -1
        // becomes 4.
        if (activity.collageView.templateIndex >= activity.collageView.templates.size()) {

            activity.collageView.templateIndex = 0;
        }
        if (activity.collageView.templateIndex < 0) {
            activity.collageView.templateIndex = activity.collageView.templates.size() - 1;

        }
        // Setting the same space and radius again applies them to the newly chosen template.
        activity.collageView.setSpace(activity.collageView.space);
        activity.collageView.setCornerRadius(activity.collageView.cornerRadius);
    }

    @Override
    public final void onStickerUnselected() {
    }

    @Override
    public final void onStickerSelected(StickerView sticker) {
        sticker.bringToFront();
        sticker.bringToFront();
    }
}
