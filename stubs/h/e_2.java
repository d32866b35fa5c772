// Stand-in for the game engine's application listener under its shrunk name and method names.
package h;

import core.Listener;

public interface e_2 extends Listener {
    void a();

    void l(int width, int height);

    void o();

    void h();

    @Override
    default void create() {
        a();
    }

    @Override
    default void resize(int width, int height) {
        l(width, height);
    }

    @Override
    default void render() {
        o();
    }

    @Override
    default void resume() {
        h();
    }
}
