// Stand-in for the game engine's input processor, which gets the surface's touches.
package core;

public interface GestureListener {
    boolean touchDown(int x, int y, int pointer, int button);

    boolean touchDragged(int x, int y, int pointer);

    boolean touchUp(int x, int y, int pointer, int button);

    boolean keyDown();

    boolean keyUp();

    boolean keyTyped();

    boolean mouseMoved(int x, int y);

    boolean scrolled();
}
