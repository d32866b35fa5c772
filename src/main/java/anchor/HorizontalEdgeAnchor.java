/*
 * Moves the top or bottom edge to the point, then resizes the rect horizontally about its centre
 * so that its width equals its height times alpha. If this pushes the left or right edge past the
 * margin, the opposite side is shifted by the snapped amount and the moved edge is refit to the
 * ratio. This is skipped when exceedsBounds reports true for that side.
 */
package anchor;

import android.graphics.Rect;

import edge.Edge;

final class HorizontalEdgeAnchor extends AnchorStrategy {
    private Edge edge;

    @Override
    final void layoutAnchored(Rect outer, float right, float bottom,
                              float alpha, float parentAlpha) {
        edge.adjustCoordinate(outer, right, bottom, parentAlpha, alpha);

        // Widen or narrow left and right evenly to keep the aspect ratio
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float layerRight = Edge.RIGHT.getCoordinate();
        float layerBottom = Edge.BOTTOM.getCoordinate();

        // This is half the width change, applied equally to both sides. For example, height 200,
        // alpha 1.5 and width 250 give (300 - 250) / 2 = 25, so left moves out by 25 and right
        // moves out by 25.
        float adjust = ((layerBottom - top) * alpha - (layerRight - left)) / 2f;
        Edge.LEFT.setCoordinate(left - adjust);
        Edge.RIGHT.setCoordinate(layerRight + adjust);

        // Make sure we're within range horizontally
        // For left edge
        if (Edge.LEFT.isOutsideMargin(outer, parentAlpha)) {
            if (!edge.exceedsBounds(Edge.LEFT, outer, alpha)) {
                Edge.RIGHT.offset(-Edge.LEFT.snapToRect(outer));
                edge.adjustToAspectRatio(alpha);
            }
        }

        // For right edge
        if (Edge.RIGHT.isOutsideMargin(outer, parentAlpha)) {
            if (!edge.exceedsBounds(Edge.RIGHT, outer, alpha)) {
                Edge.LEFT.offset(-Edge.RIGHT.snapToRect(outer));
                edge.adjustToAspectRatio(alpha);
            }
        }
    }

    HorizontalEdgeAnchor(Edge edge) {
        // The edge is passed as the primary edge with no secondary, since only this one edge
        // follows the point.
        super(edge, null);
        this.edge = edge;
    }
}
