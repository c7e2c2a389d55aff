// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated o1.e1_2).
package o1;

import android.view.View;

public class e1_2 {

    public final View itemView;

    public e1_2(View itemView) {
        this.itemView = itemView;
    }
}
