// Stand-in for Material's ShapePath: a run of line segments from (startX, startY) to (endX, endY)
// that applyToPath adds to a Path through a matrix.
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public class ShapePath {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float endShadowAngle;
    public final ArrayList shadowCompatOperations = new ArrayList();
    private final ArrayList<float[]> points = new ArrayList<>();

    public void reset(float startX, float startShadowAngle, float sweep) {
        this.startX = endX = startX;
        startY = endY = 0f;
        endShadowAngle = (startShadowAngle + sweep) % 360f;
        points.clear();
        shadowCompatOperations.clear();
    }

    public void lineTo(float x, float y) {
        points.add(new float[]{x, y});
        endX = x;
        endY = y;
    }

    public void addShadowTo(float angle) {
        endShadowAngle = angle;
    }

    public void applyToPath(Matrix transform, Path path) {
        for (float[] point : points) {
            float[] p = point.clone();
            transform.mapPoints(p);
            path.lineTo(p[0], p[1]);
        }
    }
}
