// Stand-in for the game engine's vertex attribute: usage, component count and shader name.
package geometry;

public final class VertexAttrib {
    public final int usage;
    public final int numComponents;
    public final String alias;

    public VertexAttrib(int usage, int numComponents, String alias) {
        this.usage = usage;
        this.numComponents = numComponents;
        this.alias = alias;
    }
}
