// Stand-in for the game engine's orthographic camera under its shrunk name and member names.
package l;

import com.badlogic.gdx.math.Matrix4;

import graphics.OrthoCamera;

import p.i_2;

public final class e_2 extends OrthoCamera {
    /** Viewport width and height. */
    public float j;
    public float k;
    public final i_2 a = new i_2();
    public final Matrix4 f = combined;

    public e_2(float viewportWidth, float viewportHeight) {
        this.j = viewportWidth;
        this.k = viewportHeight;
    }

    public void b() {
        viewportWidth = j;
        viewportHeight = k;
        position.set(a.a, a.b, a.c);
        update();
    }

    /** Turns a screen point in the given screen viewport into a world point; screen y grows downwards. */
    public void a(i_2 point, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        point.a = a.a + (point.a - viewportX - viewportWidth / 2) / viewportWidth * j * zoom;
        point.b = a.b + (viewportHeight / 2 - (point.b - viewportY)) / viewportHeight * k * zoom;
    }
}
