/*
 * Maps each of the nine anchor positions (four corners, four edges and the centre) to a strategy
 * object. Both methods only forward to that strategy, so each position's layout behaviour lives
 * entirely in its strategy class.
 */
package anchor;

import android.graphics.Rect;

import edge.Edge;

public enum AnchorPosition {
    TOP_LEFT(new CornerAnchor(Edge.TOP, Edge.LEFT)),
    TOP_RIGHT(new CornerAnchor(Edge.TOP, Edge.RIGHT)),
    BOTTOM_LEFT(new CornerAnchor(Edge.BOTTOM, Edge.LEFT)),
    BOTTOM_RIGHT(new CornerAnchor(Edge.BOTTOM, Edge.RIGHT)),
    LEFT(new VerticalEdgeAnchor(Edge.LEFT)),
    TOP(new HorizontalEdgeAnchor(Edge.TOP)),
    RIGHT(new VerticalEdgeAnchor(Edge.RIGHT)),
    BOTTOM(new HorizontalEdgeAnchor(Edge.BOTTOM)),
    CENTER(new CenterAnchor());

    private AnchorStrategy strategy;

    AnchorPosition(AnchorStrategy strategy) {
        this.strategy = strategy;
    }

    public final void layout(Rect bounds, float x, float y, float alpha, float initParentAlpha) {
        strategy.layoutAnchored(bounds, x, y, alpha, initParentAlpha);
    }

    /**
     * The argument order differs from layout: the rect comes last, matching applyEdges.
     */
    public final void apply(float x, float y, float initParentAlpha, Rect bounds) {
        strategy.applyEdges(x, y, initParentAlpha, bounds);
    }
}
