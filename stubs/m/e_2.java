// Stand-in for the game engine's sprite batch under its shrunk name and method names.
package m;

import com.badlogic.gdx.math.Matrix4;

import render.SpriteBatch;

public final class e_2 extends SpriteBatch {
    public boolean blending = true;
    public int blendSrc;
    public int blendDst;

    public void a() {
        begin();
    }

    public void g() {
        end();
    }

    /** Blending off. */
    public void b() {
        blending = false;
    }

    /** Blending on. */
    public void f() {
        blending = true;
    }

    public void j(int src, int dst) {
        blendSrc = src;
        blendDst = dst;
    }

    /** Sets the colour later draws are tinted with. */
    public void k(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public void l(Matrix4 projection) {
        setProjectionMatrix(projection);
    }

    public void d(f_2 region, float x, float y, float width, float height) {
        record(String.valueOf(region), x, y, width, height);
    }

    public void e(f_2 region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY) {
        // Scaling about the origin moves the corner as well as the size.
        record(String.valueOf(region), x + originX * (1 - scaleX), y + originY * (1 - scaleY), width * scaleX, height * scaleY);
    }
}
