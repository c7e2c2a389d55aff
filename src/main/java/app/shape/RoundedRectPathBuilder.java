/*
 * Builds the outline of a rectangle whose four corners come from corner treatments. For each
 * corner, the treatment writes a corner path in local coordinates, which a matrix rotates by a
 * multiple of 90 degrees and moves onto the matching rectangle corner; a second matrix places the
 * following edge where that corner ends. A loop then chains corner, edge, corner around the
 * rectangle into one closed path, and can copy each segment with its matrix into the drawable's
 * shadow operation arrays. All paths, matrices and arrays are fields reused on every call, so one
 * instance must not build two paths at once.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class RoundedRectPathBuilder {

    /**
     * This flag is always true, so the overlap test in buildPath always runs.
     */
    public final boolean edgeIntersectionCheckEnabled = true;

    public final ShapePath[] cornerPaths = new ShapePath[4];

    public final Matrix[] cornerTransforms = new Matrix[4];

    public final Matrix[] edgeTransforms = new Matrix[4];

    public final PointF pointF;

    /**
     * Collects edges that overlap a corner as separate subpaths. These are unioned into the result
     * at the end.
     */
    public final Path edgeCutPath;

    public final Path boundsPath;

    public final ShapePath edgePath;

    /**
     * These are two-element point buffers passed to Matrix.mapPoints, which overwrites them in
     * place.
     */
    public final float[] scratch;
    public final float[] scratch2;

    /**
     * These hold one placed corner and one placed edge while testing for overlap.
     */
    public final Path cornerScratchPath;
    public final Path edgeScratchPath;

    public RoundedRectPathBuilder() {
        this.pointF = new PointF();
        this.edgeCutPath = new Path();
        this.boundsPath = new Path();
        this.edgePath = new ShapePath();
        this.scratch = new float[2];
        this.scratch2 = new float[2];
        this.cornerScratchPath = new Path();
        this.edgeScratchPath = new Path();
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Rewinds path and fills it with the outline of rectF. interpolation is passed unchanged to every corner
     * treatment. collageModel may be null; otherwise its drawable must be a MaterialShapeDrawable,
     * and the corner and edge segments are recorded into it.
     */
    public final void buildPath(ShapeModel shapeAppearanceModel, float interpolation, RectF rectF, render.ShapeDrawableHost collageModel, Path path) {
        float cornerX;
        float cornerY;
        CornerSizeSource cornerSize;
        com.bumptech.glide.SharedBase treatment;
        path.rewind();
        this.edgeCutPath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(rectF, Path.Direction.CW);
        int corner = 0;
        // Corners are handled clockwise starting at the top right
        while (corner < 4) {
            if (corner == 1) {
                cornerSize = shapeAppearanceModel.bottomRightCornerSize;
            } else if (corner == 2) {
                cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            } else if (corner != 3) {
                cornerSize = shapeAppearanceModel.topRightCornerSize;
            } else {
                cornerSize = shapeAppearanceModel.topLeftCornerSize;
            }
            if (corner == 1) {
                treatment = shapeAppearanceModel.bottomRightCorner;
            } else if (corner == 2) {
                treatment = shapeAppearanceModel.bottomLeftCorner;
            } else if (corner != 3) {
                treatment = shapeAppearanceModel.topRightCorner;
            } else {
                treatment = shapeAppearanceModel.topLeftCorner;
            }
            treatment.getCornerPath(interpolation, cornerSize.resolve(rectF), this.cornerPaths[corner]);
            // The rotation depends on the corner: corner 0 (top right) gets 90 degrees, 1 gets
            // 180, 2 gets 270, and 3 (top left) gets 0, since (3 + 1) % 4 is 0.
            float angle = (((corner + 1) % 4) * 90);
            this.cornerTransforms[corner].reset();
            if (corner == 1) {
                cornerX = rectF.right;
                cornerY = rectF.bottom;
            } else if (corner == 2) {
                cornerX = rectF.left;
                cornerY = rectF.bottom;
            } else if (corner != 3) {
                cornerX = rectF.right;
                cornerY = rectF.top;
            } else {
                cornerX = rectF.left;
                cornerY = rectF.top;
            }
            this.pointF.set(cornerX, cornerY);
            this.cornerTransforms[corner].setTranslate(this.pointF.x, this.pointF.y);
            // The translation is set first and the rotation is pre-applied, so local points are
            // rotated about the origin and then moved onto the rectangle corner.
            this.cornerTransforms[corner].preRotate(angle);
            this.scratch[0] = this.cornerPaths[corner].endX;
            this.scratch[1] = this.cornerPaths[corner].endY;
            // The edge transform is anchored at the corner's mapped end point and shares its
            // rotation, so an edge drawn along local x leaves the corner in the rotated direction.
            this.cornerTransforms[corner].mapPoints(this.scratch);
            this.edgeTransforms[corner].reset();
            this.edgeTransforms[corner].setTranslate(this.scratch[0], this.scratch[1]);
            this.edgeTransforms[corner].preRotate(angle);
            corner++;
        }
        int index = 0;
        while (index < 4) {
            this.scratch[0] = this.cornerPaths[index].startX;
            this.scratch[1] = this.cornerPaths[index].startY;
            this.cornerTransforms[index].mapPoints(this.scratch);
            // The first corner starts the path, and each later one is joined to the previous edge
            // by a line. A gap between an edge's end and the next corner's start, or a whole edge
            // moved to edgeCutPath, therefore becomes a straight segment.
            if (index == 0) {
                path.moveTo(this.scratch[0], this.scratch[1]);
            } else {
                path.lineTo(this.scratch[0], this.scratch[1]);
            }
            this.cornerPaths[index].applyToPath(this.cornerTransforms[index], path);
            if (collageModel != null) {
                ShapePath segmentSource = this.cornerPaths[index];
                Matrix cornerMatrix = this.cornerTransforms[index];
                ((MaterialShapeDrawable) collageModel.drawable).containsIncompatibleShadowOp.set(index, false);
                ShadowCompatOperation[] cornerSegments = ((MaterialShapeDrawable) collageModel.drawable).cornerShadowOperation;
                segmentSource.addShadowTo(segmentSource.endShadowAngle);
                // The matrix and the operation list are copied because cornerTransforms and
                // cornerPaths are refilled on the next call.
                Matrix cornerMatrixCopy = new Matrix(cornerMatrix);
                ArrayList cornerOperations = new ArrayList(segmentSource.shadowCompatOperations);
                cornerSegments[index] = new ShapeSegment(cornerOperations, cornerMatrixCopy);
            }
            // Edge index runs from the end of corner index to the start of the next corner, so
            // edge 0 is the right side, 1 the bottom, 2 the left and 3 the top.
            int next = (index + 1) % 4;
            this.scratch[0] = this.cornerPaths[index].endX;
            this.scratch[1] = this.cornerPaths[index].endY;
            this.cornerTransforms[index].mapPoints(this.scratch);
            this.scratch2[0] = this.cornerPaths[next].startX;
            this.scratch2[1] = this.cornerPaths[next].startY;
            this.cornerTransforms[next].mapPoints(this.scratch2);
            // The edge length is the gap between the two mapped points minus 0.001, floored at 0.
            // For example, an end at (100, 10) and a next start at (100, 90) give 79.999, and
            // corners that meet or pass each other give 0.
            float max = Math.max((float) Math.hypot(this.scratch[0] - this.scratch2[0], this.scratch[1] - this.scratch2[1]) - 0.001f, 0.0f);
            this.scratch[0] = this.cornerPaths[index].endX;
            this.scratch[1] = this.cornerPaths[index].endY;
            this.cornerTransforms[index].mapPoints(this.scratch);
            if (index == 1 || index == 3) {
                Math.abs(rectF.centerX() - this.scratch[0]);
            } else {
                Math.abs(rectF.centerY() - this.scratch[1]);
            }
            this.edgePath.reset(0.0f, 270.0f, 0.0f);
            this.edgePath.lineTo(max, 0.0f);
            this.edgeScratchPath.reset();
            this.edgePath.applyToPath(this.edgeTransforms[index], this.edgeScratchPath);
            // An edge that overlaps either neighbouring corner goes into edgeCutPath as its own
            // subpath, starting at its mapped start point, instead of being chained into path.
            if (this.edgeIntersectionCheckEnabled && (edgeOverlapsCorner(this.edgeScratchPath, index) || edgeOverlapsCorner(this.edgeScratchPath, next))) {
                this.edgeScratchPath.op(this.edgeScratchPath, this.boundsPath, Path.Op.DIFFERENCE);
                this.scratch[0] = this.edgePath.startX;
                this.scratch[1] = this.edgePath.startY;
                this.edgeTransforms[index].mapPoints(this.scratch);
                this.edgeCutPath.moveTo(this.scratch[0], this.scratch[1]);
                this.edgePath.applyToPath(this.edgeTransforms[index], this.edgeCutPath);
            } else {
                this.edgePath.applyToPath(this.edgeTransforms[index], path);
            }
            if (collageModel != null) {
                Matrix edgeMatrix = this.edgeTransforms[index];
                ((MaterialShapeDrawable) collageModel.drawable).containsIncompatibleShadowOp.set(index + 4, false);
                ShadowCompatOperation[] edgeSegments = ((MaterialShapeDrawable) collageModel.drawable).edgeShadowOperation;
                ShapePath edgeSource = this.edgePath;
                edgeSource.addShadowTo(edgeSource.endShadowAngle);
                Matrix edgeMatrixCopy = new Matrix(edgeMatrix);
                ArrayList edgeOperations = new ArrayList(edgeSource.shadowCompatOperations);
                edgeSegments[index] = new ShapeSegment(edgeOperations, edgeMatrixCopy);
            }
            index = index + 1;
        }
        path.close();
        this.edgeCutPath.close();
        // The union runs only when at least one edge was moved to edgeCutPath.
        if (!this.edgeCutPath.isEmpty()) {
            path.op(this.edgeCutPath, Path.Op.UNION);
        }
    }

    // Intersects the given path with the corner path; the given path is changed
    public final boolean edgeOverlapsCorner(Path path, int corner) {
        // The corner is rebuilt into cornerScratchPath from its stored path and matrix, so
        // buildPath must have filled both for that corner first.
        this.cornerScratchPath.reset();
        this.cornerPaths[corner].applyToPath(this.cornerTransforms[corner], this.cornerScratchPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.cornerScratchPath.computeBounds(rectF, true);
        path.op(this.cornerScratchPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // Returns true when the bounds of the intersection left in path are not empty, meaning the
        // edge and the corner share some area.
        if (!rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f)) {
            return true;
        }
        return false;
    }
}
