// Stand-in for Material's MaterialShapeDrawable: its shadow bookkeeping.
package app.shape;

import java.util.BitSet;

public class MaterialShapeDrawable {

    public final BitSet containsIncompatibleShadowOp = new BitSet(8);
    public final ShadowCompatOperation[] cornerShadowOperation = new ShadowCompatOperation[4];
    public final ShadowCompatOperation[] edgeShadowOperation = new ShadowCompatOperation[4];
}
