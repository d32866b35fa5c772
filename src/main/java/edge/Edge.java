package edge;

import android.graphics.Rect;

/**
 * The four sides of the crop window. Each constant keeps one coordinate shared by all callers.
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    /** A moved edge stays at least this far from its opposite, in pixels. */
    public static final int MIN_CROP_LENGTH_PX = 40;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public void offset(float distance) {
        coordinate += distance;
    }

    /**
     * Moves this edge to the touch (x for LEFT and RIGHT, y for TOP and BOTTOM). A touch less than
     * snapMargin inside the image's side, or past it, puts the edge on that side; the edge stays at
     * least MIN_CROP_LENGTH_PX from its opposite. The ratio plays no part in this rule.
     */
    public void adjustCoordinate(Rect imageRect, float x, float y, float snapMargin, float aspectRatio) {
        float touch = this == LEFT || this == RIGHT ? x : y;
        coordinate = inset(imageRect, touch) < snapMargin ? side(imageRect) : touch;
        float opposite = values()[(ordinal() + 2) % 4].coordinate;
        coordinate = ordinal() < 2 ? Math.min(coordinate, opposite - MIN_CROP_LENGTH_PX)
                : Math.max(coordinate, opposite + MIN_CROP_LENGTH_PX);
    }

    /** Places this edge from the other three so that width / height == ratio. */
    public void adjustToAspectRatio(float ratio) {
        float width = RIGHT.coordinate - LEFT.coordinate;
        float height = BOTTOM.coordinate - TOP.coordinate;
        switch (this) {
            case LEFT: coordinate = RIGHT.coordinate - height * ratio; break;
            case TOP: coordinate = BOTTOM.coordinate - width / ratio; break;
            case RIGHT: coordinate = LEFT.coordinate + height * ratio; break;
            default: coordinate = TOP.coordinate + width / ratio;
        }
    }

    /** True when this edge lies less than margin inside the image's same side, or beyond it. */
    public boolean isOutsideMargin(Rect imageRect, float margin) {
        return inset(imageRect, coordinate) < margin;
    }

    /** Puts this edge on the image's same side; returns new - old. */
    public float snapToRect(Rect imageRect) {
        float old = coordinate;
        coordinate = side(imageRect);
        return coordinate - old;
    }

    /**
     * Called on the dragged edge: true when snapping edge to the image, moving its opposite back by
     * the same distance and refitting this edge to ratio would give a window outside the image.
     */
    public boolean exceedsBounds(Edge edge, Rect imageRect, float ratio) {
        float[] saved = new float[4];
        for (Edge e : values()) {
            saved[e.ordinal()] = e.coordinate;
        }
        values()[(edge.ordinal() + 2) % 4].offset(-edge.snapToRect(imageRect));
        adjustToAspectRatio(ratio);
        boolean exceeds = false;
        for (Edge e : values()) {
            exceeds |= e.inset(imageRect, e.coordinate) < 0;
            e.coordinate = saved[e.ordinal()];
        }
        return exceeds;
    }

    private float side(Rect r) {
        return this == LEFT ? r.left : this == TOP ? r.top : this == RIGHT ? r.right : r.bottom;
    }

    /** How far c lies inside the image from this edge's side; negative beyond it. */
    private float inset(Rect r, float c) {
        return ordinal() < 2 ? c - side(r) : side(r) - c;
    }
}
