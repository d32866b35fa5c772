// Stand-in for the game engine's application listener, the one type its backend drives.
package core;

public interface Listener {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
