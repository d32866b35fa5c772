package anchor;

import android.graphics.Rect;

import edge.Edge;
import edge.EdgePair;

/**
 * The leading edge follows the point and the other edge is derived from the aspect ratio alpha.
 */
final class CornerAnchor extends AnchorStrategy {
    CornerAnchor(Edge primaryEdge, Edge secondaryEdge) {
        super(primaryEdge, secondaryEdge);
    }

    @Override
    final void layoutAnchored(Rect outer, float right, float bottom,
                              float alpha, float parentAlpha) {
        // This pair is the strategy's shared instance, rewritten on every selectEdges call.
        EdgePair edgePair = selectEdges(right, bottom, alpha);
        Edge primaryEdge = edgePair.primaryEdge;
        Edge secondaryEdge = edgePair.secondaryEdge;

        // parentAlpha comes before alpha here, the reverse of this method's parameter order.
        primaryEdge.adjustCoordinate(outer, right, bottom, parentAlpha, alpha);

        // Fit the secondary edge to the aspect ratio.
        secondaryEdge.adjustToAspectRatio(alpha);

        if (secondaryEdge.isOutsideMargin(outer, parentAlpha)) {
            // Snap the secondary edge back into the bounds,
            // then refit the primary edge to the aspect ratio.
            secondaryEdge.snapToRect(outer);
            primaryEdge.adjustToAspectRatio(alpha);
        }
    }

}
