/*
 * Drags the left or right edge, then moves top and bottom by equal amounts so that the height
 * equals the width divided by maxSize, which acts as a width-to-height ratio.
 */
package app.resize;

import android.graphics.Rect;

import edge.Edge;

final class HorizontalEdgeHandle extends ResizeStrategy {
    private Edge edge;

    HorizontalEdgeHandle(Edge edge) {
        super(null, edge);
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
        float width = right_int - left_int;
        // For example, a width of 400 with ratio 2 wants a height of 200. A current height of 160
        // gives 40 extra, applied as 20 up and 20 down.
        float expected_height = width / maxSize;
        float extra_height = expected_height - (bottom_int - top_int);
        extra_height /= 2;
        top_int -= extra_height;
        bottom_int += extra_height;
        top.setCoordinate(top_int);
        bottom.setCoordinate(bottom_int);

        // If the recentered top or bottom crosses the bound and exceedsBounds returns false, that
        // edge is snapped and the opposite edge is shifted by the negated snap value. The dragged
        // edge is then reset to the ratio.
        if (top.isOutsideMargin(src, scaleFactor) && (!edge.exceedsBounds(Edge.TOP, src, maxSize))) {
            bottom.offset(-top.snapToRect(src));
            edge.adjustToAspectRatio(maxSize);
        }
        if (bottom.isOutsideMargin(src, scaleFactor) && (!edge.exceedsBounds(Edge.BOTTOM, src, maxSize))) {
            top.offset(-bottom.snapToRect(src));
            edge.adjustToAspectRatio(maxSize);
        }
    }
}
