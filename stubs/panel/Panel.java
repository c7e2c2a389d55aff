// Stand-in for Material's DropdownMenuEndIconDelegate: the text field and the end icon it manages.
package panel;

import android.view.View;
import android.widget.TextView;

public class Panel {

    public TextView editText;
    public View targetView;
}
