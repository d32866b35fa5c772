// Stand-in for the game engine's texture data made from a pixmap.
package n;

import l.f_2;

public class j_2 {
    public final f_2 pixmap;
    protected String name = "pixmap";

    public j_2(f_2 pixmap) {
        this.pixmap = pixmap;
    }

    public String getName() {
        return name;
    }
}
