// Stand-in for the game engine's viewport: sizes its camera to the world it shows.
package viewport;

import graphics.OrthoCamera;

public final class Viewport {
    private final float worldWidth;
    private final float worldHeight;
    private final OrthoCamera camera;

    public Viewport(float worldWidth, float worldHeight, OrthoCamera camera) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.camera = camera;
    }

    public void apply(boolean centerCamera) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) {
            camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        }
        camera.update();
    }

    /**
     * The screen size is ignored here; the engine's viewports use it to set the screen area they
     * draw into.
     */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        apply(centerCamera);
    }
}
