/*
 * Drags the top or bottom edge, then moves left and right by equal amounts so that the width
 * equals the height times maxSize, which acts as a width-to-height ratio.
 */
package app.resize;

import android.graphics.Rect;

import edge.Edge;

final class VerticalEdgeHandle extends ResizeStrategy {
    private Edge edge;

    VerticalEdgeHandle(Edge edge) {
        super(edge, null);
        this.edge = edge;
    }

    @Override
    void resize(Rect src, float eventX, float eventY, float maxSize, float scaleFactor) {
        edge.adjustCoordinate(src, eventX, eventY, scaleFactor, maxSize);

        Edge left = Edge.LEFT;
        float left_int = left.getCoordinate();

        Edge top = Edge.TOP;
        float top_int = top.getCoordinate();

        Edge right = Edge.RIGHT;
        float right_int = right.getCoordinate();

        Edge bottom = Edge.BOTTOM;
        float bottom_int = bottom.getCoordinate();
        float height = bottom_int - top_int;
        // For example, a height of 150 with ratio 2 wants a width of 300. A current width of 340
        // gives -40, so each side moves 20 inward.
        float expected_width = height * maxSize;
        float extra_width = expected_width - (right_int - left_int);
        extra_width /= 2;
        left_int -= extra_width;
        right_int += extra_width;
        left.setCoordinate(left_int);
        right.setCoordinate(right_int);

        // If the recentered left or right crosses the bound and exceedsBounds returns false, that
        // side is snapped and the opposite side is shifted by the negated snap value. The dragged
        // edge is then reset to the ratio.
        if (left.isOutsideMargin(src, scaleFactor) && (!edge.exceedsBounds(Edge.LEFT, src, maxSize))) {
            right.offset(-left.snapToRect(src));
            edge.adjustToAspectRatio(maxSize);
        }
        if (right.isOutsideMargin(src, scaleFactor) && (!edge.exceedsBounds(Edge.RIGHT, src, maxSize))) {
            left.offset(-right.snapToRect(src));
            edge.adjustToAspectRatio(maxSize);
        }
    }
}
