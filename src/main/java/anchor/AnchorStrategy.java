package anchor;

import android.graphics.Rect;

import edge.Edge;
import edge.EdgePair;

/**
 * The edges are fixed per position; corner anchors set both, while edge and center anchors leave
 * one or both null.
 */
abstract class AnchorStrategy {
    private Edge primaryEdge;
    private Edge secondaryEdge;
    private EdgePair edgePair;

    /**
     * Chooses which edge leads: when the rect spanned by the point and the
     * remaining edges is wider than the given ratio, the secondary edge leads.
     *
     * @return the shared edge pair, leading edge first
     */
    final EdgePair selectEdges(float right, float bottom, float alpha) {
        // Anchored edges take the point's coordinate; the others keep their current coordinate.
        float layerLeft = secondaryEdge == Edge.LEFT ? right : Edge.LEFT.getCoordinate();
        float layerTop = primaryEdge == Edge.TOP ? bottom : Edge.TOP.getCoordinate();
        float layerRight = secondaryEdge == Edge.RIGHT ? right : Edge.RIGHT.getCoordinate();
        float layerBottom = primaryEdge == Edge.BOTTOM ? bottom : Edge.BOTTOM.getCoordinate();

        // Width over height. Example: width 200, height 100 gives 2; with alpha 1.5 the edges
        // swap. Height 0 with nonzero width gives infinity and swaps; 0/0 gives NaN and keeps the
        // order.
        float ratio = (layerRight - layerLeft) / (layerBottom - layerTop);

        Edge primary, secondary;

        if (ratio > alpha) {
            primary = secondaryEdge;
            secondary = primaryEdge;
        } else {
            primary = primaryEdge;
            secondary = secondaryEdge;
        }
        // The same EdgePair object is mutated and returned on every call.
        edgePair.primaryEdge = primary;
        edgePair.secondaryEdge = secondary;
        return edgePair;
    }

    /**
     * Moves the edges of the current pair to the given point.
     */
    void applyEdges(float right, float bottom, float alpha, Rect outer) {
        // Uses the pair from the last selectEdges call, or from the constructor if it was never
        // called. Null edges are skipped.
        Edge primaryEdge = edgePair.primaryEdge;
        Edge secondaryEdge = edgePair.secondaryEdge;

        if (primaryEdge != null) {
            primaryEdge.adjustCoordinate(outer, right, bottom, alpha, 1f);
        }
        if (secondaryEdge != null) {
            secondaryEdge.adjustCoordinate(outer, right, bottom, alpha, 1f);
        }
    }

    abstract void layoutAnchored(Rect bounds, float x, float y, float alpha, float parentAlpha);

    AnchorStrategy(Edge primaryEdge, Edge secondaryEdge) {
        this.primaryEdge = primaryEdge;
        this.secondaryEdge = secondaryEdge;
        this.edgePair = new EdgePair(primaryEdge, secondaryEdge);
    }
}
