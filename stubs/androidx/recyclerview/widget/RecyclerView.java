// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds a holder for every item of
// its adapter and lays them out in a scrolling row (horizontal LinearLayoutManager) or column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import o1.ViewHolder;
import o1.Adapter;
import o1.DefaultItemAnimator;

public class RecyclerView extends FrameLayout {

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private LinearLayout items;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library uses this hint to skip a full relayout when the adapter's contents
     * change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Items here change without animation. */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        manager.list = this;
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.lists.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.lists.add(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates a holder for each item and binds it. */
    public void populate() {
        removeAllViews();
        holders.clear();
        boolean horizontal = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).orientation == 0;
        ViewGroup scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        items = new LinearLayout(getContext());
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(items);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Unlike the library, which creates holders only for visible items and recycles them while
        // scrolling, every item gets its own holder and view, bound once.
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holders.add(holder);
            items.addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    /** Binds the item at position again. */
    public void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class LayoutManager {

        public RecyclerView list;
    }
}
