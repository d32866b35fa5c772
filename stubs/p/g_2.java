// Stand-in for the game engine's rectangle under its shrunk name: corner a, b and size c x d.
package p;

public final class g_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public g_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
