/*
 * Backs a list of editing choices whose kind is fixed by mode: modes 0 and 1 show colour swatches,
 * mode 2 shows drawable images loaded with Glide, and any other mode shows font samples read from
 * assets. Each cell stores its value on the view itself, the int as its view id or the asset path
 * as its tag. The click listener attached for that mode reads the value back from there. The
 * listeners cast host to CreateCollageActivity, so host must be one.
 */
package app.collage2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class CollageItemAdapter extends BaseAdapter {
    public final Context context;
    public final ActivityContext host;
    /**
     * Holds an int[] in modes 0 to 2 and a String[] of asset paths otherwise; getCount and getView
     * cast by mode, so the wrong array type throws ClassCastException.
     */
    public Object items;
    public final int mode;

    public CollageItemAdapter(Context context, Object items, ActivityContext activityContext, int mode) {
        this.mode = mode;
        this.context = context;
        this.host = activityContext;
        this.items = items;
    }

    /**
     * Replaces the int[] data and redraws attached views; it fits only modes 0 to 2, since the
     * other mode casts items to String[].
     */
    public void setItems(int[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {

        switch (mode) {
            case 0:
                return ((int[]) items).length;

            case 1:
                return ((int[]) items).length;

            case 2:
                return ((int[]) items).length;

            default:
                return ((String[]) items).length;
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a new row for every position and ignores convertView, so each row starts from the
     * layout's defaults.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView;

        switch (mode) {
            case 0:
                convertView = LayoutInflater.from(context).inflate(R.layout.k7531_23, parent, false);

                imageView = convertView.findViewById(R.id.imgrowsticker);

                // The colour int doubles as the view id; ColorClickListener reads it back with
                // getId.
                imageView.setId(((int[]) items)[position]);

                // Position 0 shows an icon instead of a swatch, yet its id still carries items[0].
                if (position == 0)
                    imageView.setImageResource(R.drawable.text_font_12);

                else imageView.setBackgroundColor(((int[]) items)[position]);

                imageView.setOnClickListener(new ColorClickListener(this, imageView));

                return convertView;

            case 1:

                convertView = LayoutInflater.from(context).inflate(R.layout.k7531_23, parent, false);

                imageView = convertView.findViewById(R.id.imgrowsticker);

                imageView.setId(((int[]) items)[position]);

                // Positions 0 and 1 are icons, and from position 2 on each cell is painted with
                // its colour; every cell's id still holds its item.
                if (position == 0)
                    imageView.setImageResource(R.drawable.text_font_13);

                else if (position == 1)
                    imageView.setImageResource(R.drawable.text_font_12);

                else
                    imageView.setBackgroundColor(((int[]) items)[position]);

                imageView.setOnClickListener(new ColorSwatchClickListener(this, imageView));

                return convertView;

            case 2:

                convertView = LayoutInflater.from(context).inflate(R.layout.k7531_23, parent, false);

                imageView = convertView.findViewById(R.id.imgrowsticker);
                imageView.setId(((int[]) items)[position]);

                // Glide needs a live context to start a load, so a null context fails here with a
                // clear message.
                if (context == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                // Load the drawable resource into the view with Glide
                com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(((int[]) items)[position]).into(imageView);

                imageView.setOnClickListener(new CollageImageClickListener(this, imageView));

                return convertView;

            default:

                TextView textView;

                convertView = LayoutInflater.from(context).inflate(R.layout.k7531_20, parent, false);

                textView = convertView.findViewById(R.id.textViewFontItem);

                // The tag keeps the asset path so FontClickListener can build the same typeface on
                // click.
                textView.setTag(((String[]) items)[position]);

                // Each bind loads the typeface from assets again, so the row previews the font it
                // stands for.
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), ((String[]) items)[position]));

                textView.setOnClickListener(new FontClickListener(this, textView));

                return convertView;

        }

    }
}
