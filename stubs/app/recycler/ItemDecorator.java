// Stand-in for androidx RecyclerView.ItemDecoration: drawOver paints over the list.
package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorator {

    public void drawOver(Canvas canvas, RecyclerView parent) {
    }
}
