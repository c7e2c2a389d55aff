// Stand-in for Material's label step on API 22+: the node is read after the labelling view.
package app.labels;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class LabeledByHelper {

    public static void setLabeledBy(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }
}
