package edge;

/** Two crop window edges: the one that leads a drag and the one derived from it. */
public class EdgePair {
    public Edge primaryEdge;
    public Edge secondaryEdge;

    public EdgePair(Edge primaryEdge, Edge secondaryEdge) {
        this.primaryEdge = primaryEdge;
        this.secondaryEdge = secondaryEdge;
    }
}
