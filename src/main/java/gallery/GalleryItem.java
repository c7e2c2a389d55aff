/*
 * Data for one grid cell: the image id and orientation used to load its picture, title and
 * subtitle text (empty for image cells), and a selection count starting at zero.
 */
package gallery;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class GalleryItem {
    public final Activity activity;
    public final String title;
    public final String subtitle;

    public final long imageId;
    public final int orientation;
    public int selectedCount;

    public GalleryItem(FragmentActivity activity, String title, String subtitle, long imageId, int orientation) {
        selectedCount = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.activity = activity;
        this.imageId = imageId;
        this.orientation = orientation;
    }
}
