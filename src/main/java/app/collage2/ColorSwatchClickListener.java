/*
 * Handles a tap on a text background swatch from the adapter's mode 1. The colour stored as the
 * view id becomes the activity's textBackgroundColor and is painted behind the collage text. One
 * value opens the colour picker and another maps to transparent.
 */
package app.collage2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.colorpicker.ColorPickerDialogBuilder;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class ColorSwatchClickListener implements View.OnClickListener {

    public final CollageItemAdapter adapter;
    public final ImageView imageView;

    public ColorSwatchClickListener(CollageItemAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {

        final int id = this.imageView.getId();
        CreateCollageActivity activity = (CreateCollageActivity) this.adapter.host;

        // "#f2f1f0" opens the color picker, "#123123" stands for a transparent background
        if (Color.parseColor("#f2f1f0") == id) {
            new ColorPickerDialogBuilder(activity, new com.google.android.material.datepicker.AppCallback(6, activity)).dialog.show();
        } else {
            // The colour is stored on the activity as well as applied, so later alpha changes can
            // reuse its RGB.
            activity.textBackgroundColor = Color.parseColor("#123123") == id ? Color.TRANSPARENT : id;
            activity.collageTextView.setBackgroundColor(activity.textBackgroundColor);
        }
        // The opacity slider is reset to full even when the picker opens, so it starts at 255 for
        // the new colour.
        activity.alphaSeekBar.setProgress(255);

    }
}
