/*
 * Supplies the picture-in-picture frame thumbnails to a RecyclerView and marks the row at
 * selectedIndex as selected. Each row is a MaskViewHolder. Its MaskClickListener reads the
 * position tag written here, moves selectedIndex, and hands the new choice to the controller's
 * activity.
 */
package app.pip;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import o1.ViewHolder;
import o1.Adapter;

public final class MaskAdapter extends Adapter {

    /**
     * frames must be set before the adapter is used, because getItemCount() returns frames.length.
     */
    public int selectedIndex;
    public PipMaskItem[] frames;
    public PipActivityCallbacks controller;

    @Override
    public final void d() {
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        MaskViewHolder holder = (MaskViewHolder) viewHolder;
        // The click listener sits on itemView, so this tag is the position it reads on a tap. It
        // is reset on every bind because recycled rows change position.
        holder.itemView.setTag(position);
        holder.imageView.setTag(position);
        // Each row shows only the thumbnail resource of its PipMaskItem.
        holder.imageView.setImageResource(this.frames[position].thumbResId);
        // This is re-evaluated on each bind, so the old and new rows must be rebound after
        // selectedIndex changes for the highlight to move.
        holder.itemView.setSelected(this.selectedIndex == position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new MaskViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pip_recycler_view_item, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.frames.length;
    }
}
