// Stand-in for a shrunk library helper: a * b * c + d.
package androidx.core.content.res;

public final class b_2 {
    public static float a(float a, float b, float c, float d) {
        return a * b * c + d;
    }

    private b_2() {
    }
}
