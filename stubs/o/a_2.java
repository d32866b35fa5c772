// Stand-in for the game engine's gesture detector: a touch down and horizontal drags, for its listener.
package o;

import core.GestureListener;

public final class a_2 implements GestureListener {
    public interface b_2 {
        /** A horizontal drag by dx pixels. */
        void a(float dx);

        /** A touch down at x, y. */
        void b(float x, float y);
    }

    private final b_2 listener;
    private int lastX;

    public a_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        lastX = x;
        listener.b(x, y);
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        listener.a(x - lastX);
        lastX = x;
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean keyDown() {
        return false;
    }

    @Override
    public boolean keyUp() {
        return false;
    }

    @Override
    public boolean keyTyped() {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled() {
        return false;
    }
}
