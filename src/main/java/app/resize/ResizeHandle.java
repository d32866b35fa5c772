/*
 * Lists the nine drag targets of a crop rectangle: four corners, four edges and the center. Each
 * is bound to one strategy instance, and both methods forward straight to it.
 */
package app.resize;

import android.graphics.Rect;

import edge.Edge;

public enum ResizeHandle {
    TOP_LEFT(new CornerHandle(Edge.TOP, Edge.LEFT)),
    TOP_RIGHT(new CornerHandle(Edge.TOP, Edge.RIGHT)),
    BOTTOM_LEFT(new CornerHandle(Edge.BOTTOM, Edge.LEFT)),
    BOTTOM_RIGHT(new CornerHandle(Edge.BOTTOM, Edge.RIGHT)),

    LEFT(new HorizontalEdgeHandle(Edge.LEFT)),
    TOP(new VerticalEdgeHandle(Edge.TOP)),
    RIGHT(new HorizontalEdgeHandle(Edge.RIGHT)),
    BOTTOM(new VerticalEdgeHandle(Edge.BOTTOM)),

    CENTER(new CenterHandle())
    ;

    /**
     * Each constant keeps one strategy for the life of the process. pickEdges writes into that
     * strategy's edge pair, so the pair carries state from one call to the next.
     */
    private ResizeStrategy handler;
    ResizeHandle(ResizeStrategy handler) {
        this.handler = handler;
    }

    public final void resize(Rect src, float eventX, float eventY, float maxSize, float scale) {
        this.handler.resize(src, eventX, eventY, maxSize, scale);
    }

    public final void clampTo(float eventX, float eventY, float maxSize, Rect rect) {
        this.handler.clampEdges(eventX, eventY, maxSize, rect);
    }
}
