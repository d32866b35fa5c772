// Stand-in for the game engine's pixmap: an image of a size and format.
package l;

public final class f_2 {
    public final int width;
    public final int height;
    public final int format;

    public f_2(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
