package app.stickers;

import android.widget.ImageView;
import android.widget.TextView;

/** Views of one sticker category row. */
public final class ListItemViewHolder {
    public TextView textView;
    public ImageView imageView;
}
