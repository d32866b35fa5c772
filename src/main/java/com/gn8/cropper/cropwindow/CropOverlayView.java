package com.gn8.cropper.cropwindow;

import edge.Edge;

public class CropOverlayView {
    /**
     * True when the crop window is at least 100 px on both sides, so a touch inside it near an edge
     * grabs that edge; a smaller window is moved whole.
     */
    public static boolean f() {
        return Edge.RIGHT.getCoordinate() - Edge.LEFT.getCoordinate() >= 100
                && Edge.BOTTOM.getCoordinate() - Edge.TOP.getCoordinate() >= 100;
    }
}
