/*
 * Moves the rect formed by the four shared edges so that its centre lands on a given point, then
 * pulls it back inside the outer rect on each axis. layoutAnchored ignores its own alpha and runs
 * the same move with parentAlpha as the margin value.
 */
package anchor;

import android.graphics.Rect;

import edge.Edge;

final class CenterAnchor extends AnchorStrategy {
    CenterAnchor() {
        // No edges are passed because this strategy moves all four edges itself and never uses the
        // edge pair from the base class.
        super(null, null);
    }

    @Override
    final void applyEdges(float x, float y, float alpha, Rect outer) {
        Edge leftEdge = Edge.LEFT;
        float left = leftEdge.getCoordinate();
        Edge topEdge = Edge.TOP;
        float top = topEdge.getCoordinate();
        Edge rightEdge = Edge.RIGHT;
        float right = rightEdge.getCoordinate();
        Edge bottomEdge = Edge.BOTTOM;
        float bottom = bottomEdge.getCoordinate();

        // This is the shift that brings the current centre onto the point. For example, left 100
        // and right 300 give a centre of 200, so x 250 yields deltaX 50.
        float deltaX = x - (left + right) / 2.0f;
        float deltaY = y - (top + bottom) / 2.0f;

        leftEdge.offset(deltaX);
        topEdge.offset(deltaY);
        rightEdge.offset(deltaX);
        bottomEdge.offset(deltaY);

        // Only one side per axis is corrected. The value that snapToRect returns offsets the
        // opposite edge, so both edges of that axis move together.
        if (leftEdge.isOutsideMargin(outer, alpha)) {
            // If left edge is out of range, move right edge to
            // align within range.
            rightEdge.offset(leftEdge.snapToRect(outer));
        } else if (rightEdge.isOutsideMargin(outer, alpha)) {
            leftEdge.offset(rightEdge.snapToRect(outer));
        }

        if (topEdge.isOutsideMargin(outer, alpha)) {
            // If top edge is out of range, move bottom edge to
            // align within range.
            bottomEdge.offset(topEdge.snapToRect(outer));
        } else if (bottomEdge.isOutsideMargin(outer, alpha)) {
            topEdge.offset(bottomEdge.snapToRect(outer));
        }
    }

    @Override
    final void layoutAnchored(Rect outer, float right, float bottom,
                              float alpha, float parentAlpha) {
        applyEdges(right, bottom, parentAlpha, outer);
    }
}
