// Stand-in for the game engine's application adapter: a listener that does nothing until overridden.
package render;

import core.Listener;

public abstract class RenderAdapter implements Listener {
    @Override
    public void create() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
