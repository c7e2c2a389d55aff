/*
 * Holds the thumbnail ImageView of one inflated row and its owning MaskAdapter, and attaches a
 * MaskClickListener so that a tap on the row changes the adapter's selection.
 */
package app.pip;

import android.view.View;
import android.widget.ImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import o1.ViewHolder;

public final class MaskViewHolder extends ViewHolder {

    public final ImageView imageView;
    public final MaskAdapter adapter;

    public MaskViewHolder(MaskAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.pip_recycle_image_view);
        itemView.setOnClickListener(new MaskClickListener(this));
    }
}
