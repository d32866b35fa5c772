// Stand-in for the game engine's texture region: a rectangle of a texture.
package m;

import l.h_2;

public final class f_2 {
    public final h_2 texture;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public f_2(h_2 texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return texture + "[" + x + "," + y + " " + width + "x" + height + "]";
    }
}
