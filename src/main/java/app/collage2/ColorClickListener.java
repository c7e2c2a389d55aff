/*
 * Handles a tap on a text colour swatch. It applies the colour stored as the swatch's view id to
 * the collage text. One value, #123123, opens the colour picker instead.
 */
package app.collage2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.accessibility.DelegateHolder;
import app.colorpicker.ColorPickerDialogBuilder;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class ColorClickListener implements View.OnClickListener {

    public final CollageItemAdapter adapter;
    public final ImageView imageView;

    public ColorClickListener(CollageItemAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {

        // CollageItemAdapter set this id from the swatch colour in mode 0, so no lookup into the
        // colour array is needed.
        final int id = this.imageView.getId();
        CreateCollageActivity activity = (CreateCollageActivity) this.adapter.host;

        // The "#123123" entry opens the color picker instead of applying a color
        if (Color.parseColor("#123123") == id) {
            new ColorPickerDialogBuilder(activity, new DelegateHolder(activity)).dialog.show();
        } else {
            // Any other id is taken as an ARGB colour and becomes the text colour directly.
            activity.collageTextView.setTextColor(id);
        }

    }
}
