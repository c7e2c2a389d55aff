// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated o1.e1_2): a = the item view.
package o1;

import android.view.View;

public class e1_2 {

    public final View a;

    public e1_2(View itemView) {
        a = itemView;
    }
}
