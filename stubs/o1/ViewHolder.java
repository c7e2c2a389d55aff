// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (in the build's package o1).
package o1;

import android.view.View;

public class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
