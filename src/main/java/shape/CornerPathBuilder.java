package shape;

import common.StorageHelper;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Builder class responsible for generating the outline path of a shape from its corners and edges.
 */
public final class CornerPathBuilder {

    /**
     * Four slots indexed 0 to 3 in the order top-right, bottom-right, bottom-left, top-left, as
     * the switches below pick them. All these fields are scratch state reused by every call, so
     * one builder builds one path at a time.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final Matrix[] edgeMatrices = new Matrix[4];

    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath edgeShape = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPointsB = new float[2];
    public final Path cornerArcPath = new Path();
    public final Path tempCornerPath = new Path();

    public final boolean intersectionCheck;

    /**
     * Sets up the four corners and edges, as well as their respective transformation
     * matrices.
     */
    public CornerPathBuilder() {
        intersectionCheck = true;
        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * Builds the path of the shape inside the given bounds and, when a listener is given, records
     * the shadow operations of every corner and edge.
     */
    public final void buildPath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            StorageHelper pathListener,
            Path path) {

        // The result holds only this shape's outline, whatever the path contained before.
        path.rewind();

        // Initialize the path to be an empty path and initialize the instance variable path to use.
        edgePath.rewind();
        boundsPath.rewind();
        // The rectangle of the bounds, used when an edge overlaps a corner.
        boundsPath.addRect(bounds, Path.Direction.CW);

        // Render the corners
        for (int index = 0; index < 4; index++) {
            CornerSize cornerSize;
            switch (index) {
                case 1:
                    cornerSize = shapeAppearanceModel.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearanceModel.topLeftCornerSize;
                    break;
                default:
                    cornerSize = shapeAppearanceModel.topRightCornerSize;
                    break;
            }

            com.bumptech.glide.c_2 cornerTreatment;
            switch (index) {
                case 1:
                    cornerTreatment = shapeAppearanceModel.bottomRightCornerTreatment;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCornerTreatment;
                    break;
                case 3:
                    cornerTreatment = shapeAppearanceModel.topLeftCornerTreatment;
                    break;
                default:
                    cornerTreatment = shapeAppearanceModel.topRightCornerTreatment;
                    break;
            }

            // Draw the shape for this corner, and get back the end points to connect
            // to if drawing the interior
            ShapePath corner = cornerPaths[index];

            // The corner size is resolved against the current bounds, so the same model gives
            // proportional corners at any size.
            float boundsFraction = cornerSize.getCornerSize(bounds);
            cornerTreatment.n(corner, interpolation, boundsFraction);

            // Now that the corner path has been adjusted, make or reset its transform matrix in
            // preparation for
            // transforming the corner path before drawing it.
            float edgeAngle = ((index + 1) % 4) * 90;

            // Setup the matrix (using it as a temp object at the moment) to translate the
            // arc according to the quadrant we're in now.
            cornerMatrices[index].reset();
            PointF edgeEnd = tempPoint;

            switch (index) {
                case 1:
                    edgeEnd.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    edgeEnd.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    edgeEnd.set(bounds.left, bounds.top);
                    break;
                default:
                    edgeEnd.set(bounds.right, bounds.top);
                    break;
            }

            // Move to the bounds corner, then rotate by ((index + 1) % 4) * 90 degrees: index 0
            // gives 90, 1 gives 180, 2 gives 270 and 3 gives 0.
            cornerMatrices[index].setTranslate(edgeEnd.x, edgeEnd.y);

            // We now rotate the matrix according to how many quadrants we've gone through,
            // plus the orientation of the current corner.
            cornerMatrices[index].preRotate(edgeAngle);
            // The corner's end point in absolute coordinates is where the following edge starts.
            tempPoints[0] = corner.startX;
            tempPoints[1] = corner.startY;
            cornerMatrices[index].mapPoints(tempPoints);

            // Setup the matrix to translate the path to be in the correct place when drawn.
            edgeMatrices[index].reset();
            // Same rotation as the corner, so the edge, drawn along its local x axis, leaves the
            // corner in the direction of the next one.
            edgeMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            edgeMatrices[index].preRotate(edgeAngle);
        }

        // Draw each corresponding edge as a straight line between two adjacent corner shapes,
        // then use the edge matrices to transform the edges onto the path.
        for (int index = 0; index < 4; index++) {
            ShapePath corner = cornerPaths[index];

            // The local point (0, length) is where the corner shape begins.
            tempPoints[0] = 0.0f;
            tempPoints[1] = corner.length;
            cornerMatrices[index].mapPoints(tempPoints);

            // Draw the shape for this edge
            if (index == 0) {
                // Only the first corner opens the contour. Each later corner is joined by a line
                // from where the previous edge ended.
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[index].addToPath(cornerMatrices[index], path);
            // The matrix and the operation list are copied because the corner shape and matrix are
            // reused on the next build.
            if (pathListener != null) {
                Matrix cornerMatrix = cornerMatrices[index];
                ShapeShadowState shadowState = (ShapeShadowState) pathListener.value;
                BitSet incompatibleShadowOps = shadowState.incompatibleShadowOps;
                corner.getClass();
                // Bits 0 to 3 belong to the corners and bits 4 to 7 to the edges.
                incompatibleShadowOps.set(index, false);
                corner.addConnectingShadow(corner.endAngle);
                Matrix transform = new Matrix(cornerMatrix);
                ArrayList operations = new ArrayList<>((ArrayList) corner.shadowOperations);
                shadowState.cornerShadowOperations[index] = new ShadowOperation(operations, transform);
            }

            // Get the next index we need to join up with (wrapping the adj paths array)
            int nextIndex = (index + 1) % 4;
            // Calculate the end points between the two adjacent corner items
            tempPoints[0] = corner.startX;
            tempPoints[1] = corner.startY;
            cornerMatrices[index].mapPoints(tempPoints);

            // From here on, corner refers to the next corner, wrapping from index 3 back to 0.
            corner = cornerPaths[nextIndex];
            tempPointsB[0] = 0.0f;
            tempPointsB[1] = corner.length;
            cornerMatrices[nextIndex].mapPoints(tempPointsB);

            float adjacentX1 = tempPoints[0];
            float adjacentY1 = tempPoints[1];
            float adjacentX2 = tempPointsB[0];
            float adjacentY2 = tempPointsB[1];
            // Gap between this corner's end and the next corner's start, shortened by 0.001 and
            // clamped at zero. A gap of 100 gives 99.999, and coincident points give 0 rather than
            // a negative length.
            float edgeLength =
                    Math.max(
                            (float) Math.hypot(adjacentX1 - adjacentX2, adjacentY1 - adjacentY2) - 0.001f, 0);

            // Distance of the current corner's end from the center of the bounds; not used further.
            tempPoints[0] = cornerPaths[index].startX;
            tempPoints[1] = cornerPaths[index].startY;
            cornerMatrices[index].mapPoints(tempPoints);
            float edgeCenterX;
            float edgeCenterY;

            if (index == 1 || index == 3) {
                edgeCenterX = Math.abs(bounds.centerX() - tempPoints[0]);
            } else {
                edgeCenterY = Math.abs(bounds.centerY() - tempPoints[1]);
            }

            // Setup the edge as a straight line of the length calculated above.
            edgeShape.setArc(0, 270, 0);
            Edge edgeTreatment;
            switch (index) {
                case 1:
                    edgeTreatment = shapeAppearanceModel.rightEdge;
                    break;
                case 2:
                    edgeTreatment = shapeAppearanceModel.bottomEdge;
                    break;
                case 3:
                    edgeTreatment = shapeAppearanceModel.leftEdge;
                    break;
                default:
                    edgeTreatment = shapeAppearanceModel.topEdge;
                    break;
            }

            // Throws NullPointerException when the model has no treatment for this edge.
            edgeTreatment.getClass();
            edgeShape.lineTo(edgeLength, 0.0f);
            Path cornerArcPath = this.cornerArcPath;
            cornerArcPath.reset();
            // The edge is placed in a scratch path only to test it against the corners.
            edgeShape.addToPath(edgeMatrices[index], cornerArcPath);
            // Edges that intersect a corner go to the separate edge path, the others to the main path.
            if (intersectionCheck
                    && (intersectsBounds(cornerArcPath, index)
                    || intersectsBounds(cornerArcPath, nextIndex))) {
                cornerArcPath.op(cornerArcPath, boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = 0.0f;
                tempPoints[1] = edgeShape.length;
                edgeMatrices[index].mapPoints(tempPoints);
                // The edge begins its own contour so that it is not joined to the main outline.
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                edgeShape.addToPath(edgeMatrices[index], edgePath);
            } else {
                // Otherwise the edge continues the main contour straight from the corner's end.
                edgeShape.addToPath(edgeMatrices[index], path);
            }
            if (pathListener != null) {
                Matrix edgeMatrix = edgeMatrices[index];
                ShapeShadowState shadowState = (ShapeShadowState) pathListener.value;
                // Edge bits are offset by 4 past the four corner bits.
                shadowState.incompatibleShadowOps.set(index + 4, false);
                edgeShape.addConnectingShadow(edgeShape.endAngle);
                Matrix transform = new Matrix(edgeMatrix);
                ArrayList operations = new ArrayList<>((ArrayList) edgeShape.shadowOperations);
                shadowState.edgeShadowOperations[index] = new ShadowOperation(operations, transform);
            }
        }

        path.close();
        edgePath.close();

        // Merge the edges that were drawn separately into the main path.
        if (!edgePath.isEmpty()) {
            // Union is only run when some edge was drawn separately.
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Overwrites intersectPath with its intersection with the given corner drawn in place. The
     * return value is true when that intersection has non-empty bounds.
     */
    public final boolean intersectsBounds(Path intersectPath, int cornerIndex) {
        Path tempCornerPath = this.tempCornerPath;
        tempCornerPath.reset();
        cornerPaths[cornerIndex].addToPath(cornerMatrices[cornerIndex], tempCornerPath);
        RectF bounds = new RectF();
        intersectPath.computeBounds(bounds, true);
        tempCornerPath.computeBounds(bounds, true);
        intersectPath.op(tempCornerPath, Path.Op.INTERSECT);
        intersectPath.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1 && bounds.height() > 1;
    }
}
