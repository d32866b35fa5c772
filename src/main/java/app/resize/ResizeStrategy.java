/*
 * The base for the drag strategies. It keeps the start and end edges given at construction, either
 * of which may be null, and one reusable EdgePair. pickEdges reorders that pair for corner drags,
 * subclasses implement resize, and clampEdges moves whichever pair edges are set toward the touch
 * point.
 */
package app.resize;

import android.graphics.Rect;

import edge.Edge;
import edge.EdgePair;

abstract class ResizeStrategy {

    private edge.EdgePair pair;
    private Edge startEdge;
    private Edge endEdge;

    ResizeStrategy(Edge start, Edge end) {
        this.startEdge = start;
        this.endEdge = end;
        pair = new EdgePair(start, end);
    }

    // Orders the two edges by comparing the dragged rectangle's aspect ratio with the target one.
    final edge.EdgePair pickEdges(float eventX, float eventY, float maxSize) {
        // Dragged edges take the touch coordinate and the others keep their current position. For
        // example, TOP_LEFT with a touch at (100, 50), right at 500 and bottom at 350 gives 400 by
        // 300, a ratio of about 1.33.
        float frozen_width = endEdge == Edge.LEFT ? eventX : Edge.LEFT.getCoordinate();
        float frozen_height = startEdge == Edge.TOP ? eventY : Edge.TOP.getCoordinate();
        float opposite_width = endEdge == Edge.RIGHT ? eventX : Edge.RIGHT.getCoordinate();
        float opposite_height = startEdge == Edge.BOTTOM ? eventY : Edge.BOTTOM.getCoordinate();
        float ratio = (opposite_width - frozen_width) / (opposite_height - frozen_height);
        // A ratio above the target makes the end edge primary. Otherwise, including an exact
        // match, the start edge is primary. The same pair object is returned on every call.
        if (ratio > maxSize) {
            pair.primaryEdge = endEdge;
            pair.secondaryEdge = startEdge;
        } else {
            pair.primaryEdge = startEdge;
            pair.secondaryEdge = endEdge;
        }
        return pair;
    }

    abstract void resize(Rect src, float eventX, float eventY, float maxSize, float scaleFactor);

    void clampEdges(float eventX, float eventY, float maxSize, Rect rect) {
        EdgePair pair = this.pair;
        Edge first = pair.primaryEdge;
        Edge second = pair.secondaryEdge;
        // Edge handles and the center pass null for one or both edges, so each pair edge is used
        // only when it is set.
        if (first != null) {
            first.adjustCoordinate(rect, eventX, eventY, maxSize, 1.0f);
        }
        if (second != null) {
            second.adjustCoordinate(rect, eventX, eventY, maxSize, 1.0f);
        }
    }
}
