/*
 * Moves the left or right edge to the point, then resizes the rect vertically about its centre so
 * that its height equals its width divided by alpha. If the top or bottom edge ends up past the
 * margin, the opposite side is shifted by the snapped amount and the moved edge is refit to the
 * ratio. This is skipped when exceedsBounds reports true for that side.
 */
package anchor;

import android.graphics.Rect;

import edge.Edge;

final class VerticalEdgeAnchor extends AnchorStrategy {
    private Edge edge;

    @Override
    final void layoutAnchored(Rect outer, float right, float bottom,
                              float alpha, float parentAlpha) {
        edge.adjustCoordinate(outer, right, bottom, parentAlpha, alpha);

        // Stretch or shrink top and bottom evenly to keep the aspect ratio
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float layerRight = Edge.RIGHT.getCoordinate();
        float layerBottom = Edge.BOTTOM.getCoordinate();

        // This is half the height change, applied equally to both sides. For example, width 300,
        // alpha 1.5 and height 180 give (200 - 180) / 2 = 10, so top moves up by 10 and bottom
        // moves down by 10.
        float adjust = ((layerRight - left) / alpha - (layerBottom - top)) / 2f;
        Edge.TOP.setCoordinate(top - adjust);
        Edge.BOTTOM.setCoordinate(layerBottom + adjust);

        // Make sure we're within range vertically
        // For top edge
        if (Edge.TOP.isOutsideMargin(outer, parentAlpha)) {
            if (!edge.exceedsBounds(Edge.TOP, outer, alpha)) {
                Edge.BOTTOM.offset(-Edge.TOP.snapToRect(outer));
                edge.adjustToAspectRatio(alpha);
            }
        }

        // For bottom edge
        if (Edge.BOTTOM.isOutsideMargin(outer, parentAlpha)) {
            if (!edge.exceedsBounds(Edge.BOTTOM, outer, alpha)) {
                Edge.TOP.offset(-Edge.BOTTOM.snapToRect(outer));
                edge.adjustToAspectRatio(alpha);
            }
        }
    }

    VerticalEdgeAnchor(Edge edge) {
        // The edge is passed as the secondary edge with no primary, since only this one edge
        // follows the point.
        super(null, edge);
        this.edge = edge;
    }
}
