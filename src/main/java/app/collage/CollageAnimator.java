/*
 * Binds an array of drawable ids to square 56 dp cells and handles taps on them. Each cell's tag
 * holds its position, and onClick reads it back. It records the selection and rebinds every cell
 * so the alpha shows the choice. It then reports the position to listener or, when there is no
 * listener, decodes the drawable as the background of board and redraws board.
 */
package app.collage;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o1.ViewHolder;
import o1.Adapter;

/**
 * A strip of icons: the collage layouts (a tap tells listener the position) or background
 * patterns (no listener: a tap puts the pattern behind the collage of board).
 */
public final class CollageAnimator extends Adapter implements View.OnClickListener {
    public int[] layoutIcons;
    public final CollageEventListener listener;
    public final CollageView2 board;
    public int selectedPosition;
    /**
     * -1 means no cell is selected, so every cell starts dimmed at 0.6 alpha.
     */
    public int selectedIndex = -1;
    public Object selectedItem;

    public CollageAnimator(int[] icons, CollageEventListener listener, CollageView2 board) {
        this.layoutIcons = icons;
        this.listener = listener;
        this.board = board;
    }

    @Override
    public int getItemCount() {
        return layoutIcons.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent) {
        TextView item = new TextView(parent.getContext());
        // 56 dp in pixels: at density 2.0 this is 112.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(this);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView item = (TextView) holder.itemView;
        item.setTag(position);
        item.setBackgroundResource(layoutIcons[position]);
        // Layout cells are numbered from 1; pattern cells carry no text.
        item.setText(listener != null ? String.valueOf(position + 1) : "");
        item.setAlpha(position == selectedIndex ? 1f : 0.6f);
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        selectedIndex = position;
        selectedPosition = position;
        selectedItem = layoutIcons[position];
        // Rebinds all cells, so the old choice dims and the new one shows at full alpha.
        mObservable.notifyChanged();
        if (listener != null) {
            listener.onItemSelected(position);
            return;
        }
        board.backgroundBitmap = BitmapFactory.decodeResource(board.getResources(), layoutIcons[position]);
        // The source rect covers the whole bitmap, and CollageView2.onDraw stretches it over the
        // full canvas.
        board.backgroundSrcRect = new Rect(0, 0, board.backgroundBitmap.getWidth(), board.backgroundBitmap.getHeight());
        // Type 1 makes onDraw paint this bitmap instead of the plain white fill.
        board.backgroundType = 1;
        board.invalidate();
    }
}
