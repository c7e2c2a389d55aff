// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (in the build's package o1); mObservable
// notifies the attached lists (notifyChanged() all, c(pos) one).
package o1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter {

    public final Observable mObservable = new Observable();

    public abstract int getItemCount();

    public void d() {
    }

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

    public static class Observable {

        public final java.util.ArrayList<RecyclerView> lists = new java.util.ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView list : lists) {
                list.populate();
            }
        }

        /** notifyItemChanged: the row is bound again on the list's next pass. */
        public void c(final int position) {
            for (final RecyclerView list : lists) {
                list.post(() -> list.rebind(position));
            }
        }
    }
}
