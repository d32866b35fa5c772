// Stand-in for the game engine's texture under its shrunk name: made from texture data.
package l;

import graphics.Texture;

import n.j_2;

public final class h_2 extends Texture {
    public int minFilter;
    public int magFilter;

    public h_2(j_2 data) {
        super(data.getName(), data.pixmap.width, data.pixmap.height);
    }

    /** Sets the minification and magnification filters. */
    public void d(int minFilter, int magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }

    public void j() {
        dispose();
    }
}
