// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: orientation 0 horizontal, 1 vertical (X0 sets it).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void X0(int orientation) {
        this.orientation = orientation;
        if (list != null) {
            list.populate();
        }
    }
}
