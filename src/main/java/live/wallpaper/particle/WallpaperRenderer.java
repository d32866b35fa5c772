/*
 * Runs a live wallpaper with a scrollable background image, a tilt-driven particle layer and a
 * particle burst that follows the finger. create must come first: it builds the TiltLayer and the
 * touch effect, picks a touch sensitivity from the screen size and sets up the gesture handler.
 * resize rebuilds the stage and batch when the width changes and reloads the background from the
 * path in shared preferences. It then sizes the background and scroll limits from imageWidth and
 * adds and reloads the TiltLayer. Drags and launcher page offsets move the background through
 * actions, while render clamps it to the same margins and draws the stage, then the touch effect.
 */
package live.wallpaper.particle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLES20;

import com.android.billingclient.api.d0_2;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.da.config.Pools;
import com.launcher.theme.store.KKStoreTabHostActivity;

import java.io.File;

import actions.Force;
import actions.SwipeAction;
import core.GestureListener;
import core.Listener;
import graphics.Texture;
import render.ParticleEffect;
import render.SpriteBatch;
import scene.Stage;
import ui.BackgroundSprite;
import wallpaper.PreviewListener;

/**
 * Draws a background image, a TiltLayer and a touch-following particle effect.
 */
@SuppressLint({"HandlerLeak"})
public final class WallpaperRenderer implements Listener, PreviewListener {
    // Width from the last resize; compared with screenHeight to tell portrait from landscape.
    private int surfaceWidth;

    private BackgroundSprite backgroundSprite;

    // Holds the surface height passed to resize.
    int screenHeight;
    // Displayed background size computed in resize; imageWidth minus surfaceWidth gives the scroll
    // range used by drags, offsetChange and render.
    float imageWidth;
    float imageHeight;
    private Texture backgroundTexture;
    private TiltLayer tiltLayer;
    private SpriteBatch spriteBatch;
    // Width at the previous resize; 0 before the first, so the first resize always builds the
    // stage and loads the background.
    private int lastWidth;
    private String particleName;
    private String backgroundPath;
    private float touchSensitivity;
    // Reset to true on each resize, then cleared for landscape or an image too narrow to scroll.
    private boolean scrollable;
    // Set by previewStateChange; it blocks offsetChange scrolling and makes resize center the
    // background.
    private boolean dimmed;
    private boolean changed;
    private boolean wasChanged;

    // X of the previous drag sample in this gesture, where 0 means none; a real sample at x 0 is
    // treated the same way.
    private int lastTouchX;

    private float touchDeltaX;
    private SwipeAction swipeAction;
    private float touchX;
    private float touchY;
    private Stage stage;

    // needsDraw and forceRedraw are only ever set true, in resize, so from the first resize on
    // render draws the touch effect every frame.
    private boolean needsDraw;

    private ParticleEffect particleEffect;
    private boolean forceRedraw;

    private Context context;

    // Lets a drag scroll only in portrait and only while resize left the background scrollable.
    static boolean canScroll(WallpaperRenderer renderer) {
        return renderer.surfaceWidth < renderer.screenHeight && renderer.scrollable;
    }

    @Override
    public final void resize(int surfaceWidth, int surfaceHeight) {
        this.surfaceWidth = surfaceWidth;
        this.screenHeight = surfaceHeight;
        this.needsDraw = true;
        this.forceRedraw = true;
        if (surfaceWidth != this.lastWidth) {
            this.changed = true;
            Stage oldStage = this.stage;
            if (oldStage != null) {
                oldStage.dispose();
                this.stage = null;
            }

            SpriteBatch oldBatch = this.spriteBatch;
            if (oldBatch != null) {
                oldBatch.dispose();
                this.spriteBatch = null;
            }

            this.stage = new Stage();
            this.spriteBatch = new SpriteBatch();
            // changed was just set true, so wasChanged is cleared here, which lets the TiltLayer
            // be added to the new stage further down.
            if (this.changed) {
                this.wasChanged = false;
            }
        }

        this.scrollable = true;
        // Read on every resize, so a new background chosen in settings appears on the next resize.
        String path = this.context.getApplicationContext().getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS).getString("particle_wallpaper_background_path", "");
        // Reloads the background when the stored path differs or the width changed.
        if (!path.equals(this.backgroundPath) || this.surfaceWidth != this.lastWidth) {
            // The old sprite leaves the stage with its texture.
            this.stage.getActors().removeValue(this.backgroundSprite);
            this.backgroundSprite = null;
            Texture oldTexture = this.backgroundTexture;
            if (oldTexture != null) {
                oldTexture.dispose();
                this.backgroundTexture = null;
            }

            File file = new File(new StringBuilder().append(KKStoreTabHostActivity.storeDir).append(File.separator).append(path).toString());

            // If the file is missing or a directory, no sprite is set and backgroundPath keeps its
            // old value, so the next resize tries again. imageWidth also keeps its previous value.
            if (file.exists() && !file.isDirectory()) {
                this.backgroundPath = path;
                this.backgroundTexture = new Texture(d0_2.d.absolute(file.getPath()), 0);
                this.backgroundSprite = new BackgroundSprite(this.backgroundTexture);
                if (this.surfaceWidth < this.screenHeight) {
                    // portrait: fit the height, widen to the screen if the image is too narrow
                    this.imageHeight = this.screenHeight;
                    // Example on 1080x2340: a 2000x1500 texture gets height 2340 and width 3120. A
                    // 500x2000 texture would be only 585 wide, so it is widened to 1080 with
                    // height 4320.
                    this.imageWidth = (float) this.backgroundTexture.getWidth() / this.backgroundTexture.getHeight() * this.imageHeight;
                    if (this.imageWidth < this.surfaceWidth) {
                        this.imageWidth = this.surfaceWidth;
                        this.imageHeight = (float) this.backgroundTexture.getHeight() / this.backgroundTexture.getWidth() * this.imageWidth;
                    }
                } else {
                    // landscape: fit the width and center vertically
                    this.imageWidth = this.surfaceWidth;
                    // Example on 1920x1080 with a 2000x1500 texture: width 1920 and height 1440,
                    // so y = -(1440 - 1080) / 2 = -180.
                    this.imageHeight = (float) this.backgroundTexture.getHeight() / this.backgroundTexture.getWidth() * this.imageWidth;
                    this.backgroundSprite.setX(0.0F);
                    this.backgroundSprite.setY(-(this.imageHeight - this.screenHeight) / 2.0F);
                    this.scrollable = false;
                }
                this.backgroundSprite.setWidth(this.imageWidth);
                this.backgroundSprite.setHeight(this.imageHeight);
                // The background goes into slot 0, below the scene if the stage already holds it.
                if (this.stage.getActors().size == 0) {
                    this.stage.addActor(this.backgroundSprite);
                } else {
                    this.stage.getActors().insert(0, this.backgroundSprite);
                }
            }
        }

        float width = this.imageWidth;
        int surface = this.surfaceWidth;
        // An image no more than 60 pixels wider than the surface does not scroll, e.g. 1120 on
        // 1080.
        if (width <= surface + 60) {
            this.scrollable = false;
        }

        // && binds tighter than ||, so this centers the background either when it cannot scroll in
        // portrait or whenever dimmed. The inner null check covers the dimmed case. Example:
        // imageWidth 1170 on 1080 gives x -45.
        if (!this.scrollable && this.backgroundSprite != null && surface < this.screenHeight || this.dimmed) {
            BackgroundSprite sprite = this.backgroundSprite;
            if (sprite != null) {
                sprite.setX(-(width - surface) / 2.0F);
            }
        }

        // Forcing changed makes tiltLayer.reload run on every resize; reload itself skips loading and
        // scaling after its first call.
        this.changed = true;
        // The contains check keeps the layer from being added twice. Because the background
        // already took slot 0, the layer is drawn above it.
        if (!this.wasChanged && !this.stage.getActors().contains(this.tiltLayer)) {
            this.stage.addActor(this.tiltLayer);
        }

        if (this.changed) {
            this.tiltLayer.reload();
        }

        this.wasChanged = this.changed;
        this.lastWidth = this.surfaceWidth;
    }

    // Keeps the service as the context for shared preferences; everything else is built in create
    // and resize.
    public WallpaperRenderer(AndroidLiveWallpaperService wallpaperService) {
        this.context = wallpaperService;
    }

    @Override
    public final void create() {
        String particleWallpaperName = "particle_wallpaper_name";

        this.particleName = this.context.getApplicationContext().
                getSharedPreferences("live_wallpaper_shared_preferences",
                        Context.MODE_MULTI_PROCESS).getString(particleWallpaperName, "");
        this.tiltLayer = new TiltLayer(this.particleName);
        this.particleEffect = new ParticleEffect();

        ParticleLayout layout = new ParticleLayout(this.particleName, d0_2.b.getWidth(),
                d0_2.b.getHeight());
        this.particleEffect = layout.getParticleEffect();
        int width = d0_2.b.getWidth();
        int height = d0_2.b.getHeight();
        // Each orientation's four checks cover every size, and a square screen takes the landscape
        // branch. Examples: 720x1280 gives 0.6, 1080x1920 gives 0.8, 1080x2340 gives 1.5, and
        // 1280x720 landscape gives 0.6.
        if (width < height) {
            if (height >= 1280 && height < 1920) {
                this.touchSensitivity = 0.6F;
            }

            if (height < 1280) {
                this.touchSensitivity = 0.4F;
            }

            if (height > 1920) {
                this.touchSensitivity = 1.5F;
            }

            if (height == 1920) {
                this.touchSensitivity = 0.8F;
            }
        } else {
            if (width >= 1280 && height < 1920) {
                this.touchSensitivity = 0.6F;
            }

            if (width < 1280) {
                this.touchSensitivity = 0.45F;
            }

            if (width > 1920) {
                this.touchSensitivity = 1.5F;
            }

            if (width == 1920) {
                this.touchSensitivity = 0.8F;
            }
        }

        WallpaperRenderer.GestureHandler handler = new WallpaperRenderer.GestureHandler();
        d0_2.c.s(handler);
    }

    // Every callback returns false.
    final class GestureHandler implements GestureListener {

        @Override
        public final boolean touchDown(int x, int y, int pointer, int button) {
            // Starts the touch effect and moves it to the finger. The y value is flipped against
            // the screen height, so y 300 on a 2340-high screen becomes 2040.
            if (WallpaperRenderer.this.particleEffect != null) {
                WallpaperRenderer.this.particleEffect.start();
            }
            WallpaperRenderer.this.touchX = x;
            WallpaperRenderer.this.touchY = d0_2.b.getHeight() - y;
            // A new gesture has no earlier drag sample.
            WallpaperRenderer.this.lastTouchX = 0;
            WallpaperRenderer.this.touchDeltaX = 0.0F;
            return false;
        }

        @Override
        public final boolean keyDown() {
            return false;
        }

        @Override
        public final boolean mouseMoved(int x, int y) {
            return false;
        }

        @Override
        public final boolean touchUp(int x, int y, int pointer, int button) {
            // Resetting the effect stops the burst until the next touchDown starts it again.
            if (WallpaperRenderer.this.particleEffect != null) {
                WallpaperRenderer.this.particleEffect.reset();
            }
            return false;
        }

        @Override
        public final boolean touchDragged(int x, int y, int pointer) {
            WallpaperRenderer.this.touchX = x;
            WallpaperRenderer.this.touchY = d0_2.b.getHeight() - y;
            if (WallpaperRenderer.canScroll(WallpaperRenderer.this) && WallpaperRenderer.this.backgroundSprite != null) {

                // The first drag sample of a gesture only records x; touchDeltaX stays 0 and falls
                // to the last branch, giving amount 0.
                if (WallpaperRenderer.this.lastTouchX != 0) {
                    WallpaperRenderer.this.touchDeltaX = x - WallpaperRenderer.this.lastTouchX;
                }

                WallpaperRenderer.this.lastTouchX = x;
                float amount;
                float duration;
                // larger drags are amplified and animated more slowly
                if (1.0F <= Math.abs(WallpaperRenderer.this.touchDeltaX) && Math.abs(WallpaperRenderer.this.touchDeltaX) <= 10.0F) {
                    WallpaperRenderer.this.touchDeltaX = WallpaperRenderer.this.touchDeltaX * 2.0F * WallpaperRenderer.this.touchSensitivity;
                    amount = WallpaperRenderer.this.touchDeltaX;
                    duration = 0.5F;
                } else if (10.0F < Math.abs(WallpaperRenderer.this.touchDeltaX) && Math.abs(WallpaperRenderer.this.touchDeltaX) <= 20.0F) {
                    float delta = WallpaperRenderer.this.touchDeltaX;
                    WallpaperRenderer.this.touchDeltaX = (WallpaperRenderer.this.touchDeltaX / 3.0F + delta) * WallpaperRenderer.this.touchSensitivity;
                    amount = WallpaperRenderer.this.touchDeltaX;
                    duration = 0.7F;
                } else if (20.0F < Math.abs(WallpaperRenderer.this.touchDeltaX) && Math.abs(WallpaperRenderer.this.touchDeltaX) <= 40.0F) {
                    float delta = WallpaperRenderer.this.touchDeltaX;
                    WallpaperRenderer.this.touchDeltaX = (WallpaperRenderer.this.touchDeltaX / 4.0F + delta) * WallpaperRenderer.this.touchSensitivity;
                    amount = WallpaperRenderer.this.touchDeltaX;
                    duration = 0.8F;
                } else if (!(40.0F >= Math.abs(WallpaperRenderer.this.touchDeltaX)) && !(Math.abs(WallpaperRenderer.this.touchDeltaX) > 60.0F)) {
                    WallpaperRenderer.this.touchDeltaX *= WallpaperRenderer.this.touchSensitivity;
                    amount = WallpaperRenderer.this.touchDeltaX;
                    duration = 0.9F;
                } else {
                    amount = 0.0F;
                    WallpaperRenderer.this.touchDeltaX = 0.0F;
                    duration = 0.2F;
                }

                WallpaperRenderer.this.swipeAction = Pools.interpolate(amount, duration);
                // The action is added only when the sprite's x plus the scaled delta stays
                // strictly inside the 20-pixel margins. Example: imageWidth 3120 on 1080 gives
                // limits -2020 and -20, so x -100 with delta 24 gives -76 and is accepted.
                float minOffset = -(WallpaperRenderer.this.imageWidth - WallpaperRenderer.this.surfaceWidth) + 20.0F;
                if (minOffset < WallpaperRenderer.this.backgroundSprite.getX() + WallpaperRenderer.this.touchDeltaX
                        && WallpaperRenderer.this.backgroundSprite.getX() + WallpaperRenderer.this.touchDeltaX < -20.0F) {
                    WallpaperRenderer.this.backgroundSprite.addAction(WallpaperRenderer.this.swipeAction);
                }
            }

            return false;
        }

        @Override
        public final boolean keyUp() {
            return false;
        }

        @Override
        public final boolean keyTyped() {
            return false;
        }

        @Override
        public final boolean scrolled() {
            return false;
        }
    }

    @Override
    public final void render() {
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.5F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (this.surfaceWidth < this.screenHeight && this.scrollable) {
            BackgroundSprite sprite = this.backgroundSprite;
            if (sprite != null) {
                // keep the background between its scroll limits
                float offset = sprite.getX();
                float minOffset = -(this.imageWidth - this.surfaceWidth) + 20.0F;
                if (offset < minOffset) {
                    sprite.setX(minOffset);
                } else {
                    offset = this.backgroundSprite.getX();
                    float maxOffset = -20.0F;
                    if (offset > maxOffset) {
                        this.backgroundSprite.setX(maxOffset);
                    }
                }
            }
        }
        this.stage.act();
        this.stage.draw();
        // The touch effect is drawn after the stage, so it appears above the background and the
        // TiltLayer.
        if (this.needsDraw || this.forceRedraw) {
            this.particleEffect.setPosition(this.touchX, this.touchY);
            this.spriteBatch.begin();
            if (this.needsDraw) {
                this.particleEffect.draw(this.spriteBatch, d0_2.b.getDeltaTime());
            }

            this.spriteBatch.end();
        }
    }

    @Override
    public final void offsetChange(float offset) {
        if (this.scrollable && offset <= 1.0F) {
            int width = this.surfaceWidth;
            if (width < this.screenHeight && this.backgroundSprite != null && !this.dimmed) {
                float target = -(this.imageWidth - width) * offset;
                Force force = Pools.obtain(Force.class);
                force.setAmountX(target);
                force.setDuration(0.7F);
                this.backgroundSprite.addAction(force);
            }
        }
    }

    @Override
    public final void dispose() {
        this.tiltLayer.dispose();
        this.particleEffect.dispose();
        this.stage.dispose();
        this.spriteBatch.dispose();
        if (this.backgroundTexture != null) {
            this.backgroundTexture.dispose();
        }
    }

    @Override
    public final void previewStateChange(boolean preview) {
        this.dimmed = preview;
        if (preview) {
            int width = this.surfaceWidth;
            if (width < this.screenHeight) {
                BackgroundSprite sprite = this.backgroundSprite;
                if (sprite != null) {
                    sprite.setX(-(this.imageWidth - width) / 2.0F);
                }
            }
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void iconDropped() {
    }

    @Override
    public final void pause() {
        // Only logs; the stage, effects and the TiltLayer Timer are kept until dispose.
        System.out.println("pause()");
    }
}
