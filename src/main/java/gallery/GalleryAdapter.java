/*
 * Feeds a grid with one cell per entry of items, a raw list whose entries are cast to GalleryItem
 * when bound. getView reuses a cell and its cached holder, fills in the title, subtitle and pick
 * count, then starts a new ImageLoadTask that loads the thumbnail for the item's imageId.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

/**
 * Grid of GalleryItems (albums or one album's photos): thumbnail loaded by an ImageLoadTask,
 * title, count and the badge of how often the photo is picked.
 */
public final class GalleryAdapter extends BaseAdapter {
    public final FragmentActivity activity;
    /**
     * Not final, so the list can be replaced; every entry must be a GalleryItem or getView fails
     * on the cast.
     */
    public ArrayList items;

    public GalleryAdapter(FragmentActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot and not the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AlbumViewHolder holder;
        // A cell is inflated only when none is recycled; its four views are cached in an
        // AlbumViewHolder kept as the view's tag and read back on reuse.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
            holder = new AlbumViewHolder();
            holder.itemView = view;
            holder.thumbnail = view.findViewById(R.id.imageView_gallery_item);
            holder.nameText = view.findViewById(R.id.textView_gallery_name);
            holder.countText = view.findViewById(R.id.textView_gallery_count);
            holder.selectionCountText = view.findViewById(R.id.textViewSelectedItemCount);
            view.setTag(holder);
        } else {
            holder = (AlbumViewHolder) view.getTag();
        }
        GalleryItem item = (GalleryItem) items.get(position);
        holder.nameText.setText(item.title);
        holder.countText.setText(item.subtitle);
        holder.selectionCountText.setText("" + item.selectedCount);
        // INVISIBLE rather than GONE keeps the badge's space in the layout when the count is zero.
        holder.selectionCountText.setVisibility(item.selectedCount > 0 ? View.VISIBLE : View.INVISIBLE);
        ImageLoadTask task = new ImageLoadTask(holder.thumbnail, item);
        // Until the load finishes, the thumbnail shows an AsyncDrawable that holds this task and
        // no bitmap; every bind creates a new task.
        holder.thumbnail.setImageDrawable(new AsyncDrawable(activity.getResources(), null, task));
        task.start(new Long[]{item.imageId});
        return view;
    }
}
