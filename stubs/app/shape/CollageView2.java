// Stand-in for Material's MaterialShapeDrawable's shadow bookkeeping (not app.collage.CollageView2).
package app.shape;

import java.util.BitSet;

public class CollageView2 {

    public final BitSet segmentFlags = new BitSet(8);
    public final AppStorage[] cornerSegments = new AppStorage[4];
    public final AppStorage[] edgeSegments = new AppStorage[4];
}
