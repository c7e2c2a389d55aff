// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated o1.f0_2): a() count,
// i(parent) create holder, f(holder, pos) bind; field i notifies the attached lists (b() all, c(pos) one).
package o1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {

    public final Observable i = new Observable();

    public abstract int a();

    public void d() {
    }

    public abstract void f(e1_2 holder, int position);

    public abstract e1_2 i(RecyclerView parent);

    public static class Observable {

        public final java.util.ArrayList<RecyclerView> lists = new java.util.ArrayList<>();

        /** notifyDataSetChanged */
        public void b() {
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
