/*
 * Feeds a category grid. Each cell inflates a thumbnail layout, starts ImageLoader on the matching
 * thumbnail URL with its own progress bar, and is tagged with its position so
 * CategoryClickListener can look up the full image.
 */
package app.collage3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.After_Start;

import java.util.ArrayList;

import app.collage.ui.MultiHandler;
import imageloader.ImageLoader;

/**
 * Shows one thumbnail per entry of items, loading each from AppUtils.feedThumbUrls at the same index.
 * BackgroundTask passes AppUtils.feedImageUrls, which is filled in step with AppUtils.feedThumbUrls.
 */
public final class CategoryImageAdapter extends BaseAdapter {
    public final After_Start act;

    public final ArrayList items;

    public CategoryImageAdapter(After_Start activity, ArrayList items) {
        this.act = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // getItem and getItemId return fixed values. The click listener reads the view tag, not
        // these methods.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) this.act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view is inflated on every call, and the recycled view passed in is ignored.
            view = layoutInflater.inflate(R.layout.get_category_images_item, null);
            ImageView imageView = view.findViewById(R.id.appicon);
            ProgressBar progressBar = view.findViewById(R.id.pb);
            ImageLoader.getInstance().display((String) com.bumptech.glide.AppUtils.feedThumbUrls.get(position), imageView, this.act.displayOptions, new ProgressBarCallback(this, progressBar, 0), new MultiHandler(this, 21, progressBar));
            view.setTag(Integer.valueOf(position));
            // The listener is given the adapter, so it can reach the activity for network checks
            // and for starting Last_Screen.
            view.setOnClickListener(new CategoryClickListener(this));
        } catch (Exception unused) {
        }
        // On any exception the view is returned as it stands, which is the passed-in view if
        // inflation itself failed.
        return view;
    }
}
