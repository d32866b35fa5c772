/*
 * Renders the live wallpaper with OpenGL. create builds a camera and viewport over a fixed 1024 by
 * 1024 world, a sprite batch, and a StarfieldController, which it registers as the updatable. Each
 * frame updates the camera, clears the screen to black and then calls the base render. The
 * controller draws through this class's batch and camera fields, so those fields must be set
 * before it draws.
 */
package wallpaper;

import android.content.Context;
import android.opengl.GLES20;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import app.BaseRenderer;

import graphics.OrthoCamera;

import render.SpriteBatch;

import viewport.Viewport;

public final class LiveWallpaperRenderer extends BaseRenderer {
    public SpriteBatch batch;
    OrthoCamera camera;
    Viewport viewport;
    private Context context;
    private StarfieldController controller;

    @Override
    public final void create() {
        // 1024x1024 world looked at from the front
        this.camera = new OrthoCamera();
        this.camera.up.set(0f, 1f, 0f);
        this.camera.direction.set(0f, 0f, -1f);
        // The camera sits at the middle of the world scaled by zoom; at zoom 1 that is (512, 512).
        this.camera.position.set(this.camera.zoom * 1024 / 2, this.camera.zoom * 1024 / 2, 0f);
        this.camera.viewportWidth = 1024;
        this.camera.viewportHeight = 1024;
        this.camera.update();

        this.viewport = new Viewport(1024, 1024, this.camera);
        this.viewport.apply(true);

        // The camera is recentred from viewportWidth and viewportHeight after apply, so it looks
        // at the middle of whatever size those fields now hold.
        this.camera.position.set(this.camera.viewportWidth * 0.5f, this.camera.viewportHeight * 0.5f, 0f);
        this.batch = new SpriteBatch();

        // The controller is created last because its drawing reads batch and camera, which are set
        // above.
        this.setUpdatable(this.controller = new StarfieldController(this.context, this));
    }

    @Override
    public final void resize(int width, int height) {
        super.resize(width, height);
        // The false argument leaves the camera position alone, so the next line recentres it.
        this.viewport.update(width, height, false);
        this.camera.position.set(this.camera.viewportWidth * 0.5f, this.camera.viewportHeight * 0.5f, 0f);
    }

    @Override
    public final void render() {
        this.camera.update();

        GLES20.glClearColor(0f, 0f, 0f, 1f);
        // The frame is cleared to opaque black before the base render, so layers and particles
        // draw onto an empty frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        super.render();
    }

    @Override
    public final void dispose() {
        super.dispose();
        this.batch.dispose();
        this.controller.dispose();
    }

    public LiveWallpaperRenderer(AndroidLiveWallpaperService androidLiveWallpaperService) {
        this.context = androidLiveWallpaperService;
    }
}
