// Stand-in for the game engine's two-dimensional vector under its shrunk name and member names.
package p;

public final class h_2 {
    public float a;
    public float b;

    public h_2() {
    }

    public h_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public h_2 b(h_2 other) {
        this.a = other.a;
        this.b = other.b;
        return this;
    }
}
