/*
 * Shows one square ImageView per entry of thumbs in a grid, each entry being a drawable resource
 * id. A view handed back for reuse is kept when it is already an ImageView.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of frame thumbnails: one square picture per drawable id of the list.
 */
public final class ThumbnailGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList thumbs;

    public ThumbnailGridAdapter(Context context, ArrayList thumbs) {
        this.context = context;
        this.thumbs = thumbs;
    }

    @Override
    public int getCount() {
        return thumbs.size();
    }

    @Override
    public Object getItem(int position) {
        return thumbs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Three cells fit across the screen width: on a display 1080 pixels wide, each cell is 360
        // x 360.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The raw list has to hold Integer ids, because each entry is cast before it is shown.
        imageView.setImageResource((Integer) thumbs.get(position));
        return imageView;
    }
}
