// Stand-in for the game engine's three-dimensional vector under its shrunk name and member names.
package p;

public final class i_2 {
    public float a;
    public float b;
    public float c;

    public i_2 d(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
        return this;
    }
}
