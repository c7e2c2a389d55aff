// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated o1.f0_2); mObservable
// notifies the attached lists (notifyChanged() all, c(pos) one).
package o1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {

    public final Observable mObservable = new Observable();

    public abstract int getItemCount();

    public void d() {
    }

    public abstract void onBindViewHolder(e1_2 holder, int position);

    public abstract e1_2 onCreateViewHolder(RecyclerView parent);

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
