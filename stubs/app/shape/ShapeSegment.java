// Stand-in for the shadow operation Material's ShapePath records: its operations and transform.
package app.shape;

import android.graphics.Matrix;

import java.util.ArrayList;

public class ShapeSegment extends ShadowCompatOperation {

    public final ArrayList operations;
    public final Matrix transform;

    public ShapeSegment(ArrayList operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
