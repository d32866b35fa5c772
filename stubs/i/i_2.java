// Stand-in for the game engine's live wallpaper listener under its shrunk name and method names.
package i;

import wallpaper.PreviewListener;

public interface i_2 extends PreviewListener {
    void f(float xOffset);

    void g(boolean preview);

    void j();

    @Override
    default void offsetChange(float xOffset) {
        f(xOffset);
    }

    @Override
    default void previewStateChange(boolean preview) {
        g(preview);
    }

    @Override
    default void iconDropped() {
        j();
    }
}
