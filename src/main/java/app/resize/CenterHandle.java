/*
 * Moves the whole crop rectangle so its center follows the touch point, then pushes it back inside
 * the bounding rect. resize and clampEdges do the same move, because this handle passes no edges
 * to its base.
 */
package app.resize;

import android.graphics.Rect;

import edge.Edge;

final class CenterHandle extends ResizeStrategy {

    CenterHandle() {
        super(null, null);
    }

    @Override
    void resize(Rect src, float eventX, float eventY, float desiredRatio, float scaleFactor) {
        clampEdges(eventX, eventY, scaleFactor, src);
    }

    @Override
    void clampEdges(float eventX, float eventY, float scaleFactor, Rect src) {
        Edge left = Edge.LEFT;
        float left_int = left.getCoordinate();
        Edge top = Edge.TOP;
        float top_int = top.getCoordinate();
        Edge right = Edge.RIGHT;
        float right_int = right.getCoordinate();
        Edge bottom = Edge.BOTTOM;
        float bottom_int = bottom.getCoordinate();
        // The center is the midpoint of the shared edge coordinates. For example, left 100, right
        // 300 and touch x 250 give a center of 200 and a move of 50 for both left and right, which
        // keeps the width.
        float center_x = (left_int + right_int) / 2;
        float center_y = (top_int + bottom_int) / 2;

        float move_x = eventX - center_x;
        float move_y = eventY - center_y;

        left.offset(move_x);
        top.offset(move_y);
        right.offset(move_x);
        bottom.offset(move_y);

        // When an edge crosses the bound, it is snapped back, and the opposite edge is shifted by
        // the value that snapToRect returns. Left is checked before right and top before bottom,
        // so at most one edge per axis is corrected.
        if (left.isOutsideMargin(src, scaleFactor)) {
            right.offset(left.snapToRect(src));
        } else if (right.isOutsideMargin(src, scaleFactor)) {
            left.offset(right.snapToRect(src));
        }
        if (top.isOutsideMargin(src, scaleFactor)) {
            bottom.offset(top.snapToRect(src));
        } else if (bottom.isOutsideMargin(src, scaleFactor)) {
            top.offset(bottom.snapToRect(src));
        }
    }
}
