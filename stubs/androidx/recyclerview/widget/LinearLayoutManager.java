// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: orientation 0 horizontal, 1 vertical.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Rebuilds every item view; the library only requests a new layout.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (list != null) {
            list.populate();
        }
    }
}
