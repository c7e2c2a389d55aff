/*
 * Handles a tap on a font sample. It rebuilds the typeface from the asset path that
 * CollageItemAdapter stored as the view's tag and applies it to the activity's collage text view.
 */
package app.collage2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class FontClickListener implements View.OnClickListener {

    public final CollageItemAdapter adapter;
    public final TextView textView;

    public FontClickListener(CollageItemAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        CreateCollageActivity activity = (CreateCollageActivity) adapter.host;
        // Loads a new Typeface from assets on each tap, using the same path the adapter used to
        // preview the row.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), textView.getTag().toString());

        activity.collageTextView.setTypeface(typeface);

    }
}
