/*
 * A corner drag: pickEdges decides which of the two edges follows the touch, and the other edge is
 * then derived from the ratio argument.
 */
package app.resize;

import android.graphics.Rect;

import edge.Edge;
import edge.EdgePair;

final class CornerHandle extends ResizeStrategy {
    CornerHandle(Edge start, Edge end) {
        super(start, end);
    }

    @Override
    void resize(Rect src, float eventX, float eventY, float maxSize, float scaleFactor) {
        EdgePair pair = pickEdges(eventX, eventY, maxSize);
        final Edge first = pair.primaryEdge;
        final Edge second = pair.secondaryEdge;
        first.adjustCoordinate(src, eventX, eventY, scaleFactor, maxSize);
        // If the derived edge leaves the bounds, it is snapped back and the first edge is
        // recomputed from the ratio instead.
        second.adjustToAspectRatio(maxSize);
        if (second.isOutsideMargin(src, scaleFactor)) {
            second.snapToRect(src);
            first.adjustToAspectRatio(maxSize);
        }
    }
}
