/*
 * Keeps references to one album cell's root, thumbnail, name label, count label and
 * selection-count label.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AlbumViewHolder {
    public ImageView thumbnail;
    public TextView nameText;
    public TextView countText;
    public View itemView;
    public TextView selectionCountText;
}
