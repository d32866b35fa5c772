/*
 * Draws a particle effect as a stage actor whose own position is pushed by device tilt. A Timer
 * thread fires every 200 ms after a one-second delay and calls applyTilt. That method compares the
 * two latest sensor readings and retargets the Force that a repeating action chain runs on this
 * actor. render places the effect at fixed screen fractions plus that actor offset. reload loads
 * and scales only on its first call; later calls only refresh emitter velocities when the width
 * changes. dispose stops the Timer.
 */
package live.wallpaper.particle;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.android.billingclient.api.d0_2;
import com.da.config.Pools;

import java.util.Timer;
import java.util.TimerTask;

import actions.Force;
import actions.ForceChain;
import render.ParticleEffect;
import render.ParticleEmitter;
import render.SpriteBatch;
import scene.Actor;
import utils.Array;

public final class TiltLayer extends Actor {
    private int screenWidth;

    /**
     * Runs on the Timer's own thread rather than the render thread, so applyTilt changes the force
     * from there.
     */
    private TimerTask tiltTask = new TiltLayer.TiltTask();
    private Timer timer = new Timer();
    private boolean active;
    /**
     * Value of active when reload last finished; the action chain is built only when active
     * differs from it.
     */
    private boolean wasActive;
    private int screenHeight;
    private Array<ParticleEmitter> particles;
    private ParticleEmitter particleEmitter;
    private int scaledWidth, scaledHeight, scaledSpreadX, scaledSpreadY, scaledSize;
    private float minScale = 0.5F, scaleLow = 0.6F, scaleMid = 0.7F, scaleHigh = 1.2F;
    /**
     * Stage flags for reload, where -1 means pending and 0 means done. reload sets all four to 0
     * at its end, so loading, scaling and the three emitter loops run once.
     */
    private int needsPosition = -1, needsReload = -1, needsSpread = -1, needsSize = -1;
    /**
     * Screen width at the end of the last reload; it is 0 before the first, so the first reload
     * always sets emitter velocities.
     */
    private int lastWidth;

    private String[] fileNames = {"p2.p"};
    /**
     * Absolute change between the two most recent tilt readings, taken 200 ms apart by the Timer.
     */
    private float deltaX;

    private float deltaY;
    private ParticleEffect particleEffect;
    /**
     * Force that applyTilt retargets; reload replaces it with the instance placed inside the
     * action chain, so both work on the same object.
     */
    private Force tiltForce;
    private float tiltX;
    private float prevTiltX;
    private float tiltY;
    private float prevTiltY;

    final class TiltTask extends TimerTask {
        @Override
        public final void run() {
            if (TiltLayer.this.active) {
                TiltLayer.applyTilt(TiltLayer.this);
            }
        }
    }

    /**
     * The name "Sky" selects a different effect file. reload runs synchronously at the end, so the
     * effect is loaded and the force replaced before the Timer's first call one second later.
     */
    public TiltLayer(String backgroundPath) {
        if (TextUtils.equals(backgroundPath, "Sky")) {
            fileNames = new String[]{"p3.p"};
        }
        this.screenWidth = d0_2.b.getWidth();
        this.screenHeight = d0_2.b.getHeight();
        this.particleEffect = new ParticleEffect();
        Force force = Pools.obtain(Force.class);
        force.setAmountX(0.0F);
        force.setDuration(1.0F);
        this.tiltForce = force;
        this.timer.schedule(this.tiltTask, 1000L, 200L);
        this.reload();
    }

    /**
     * Reads the current screen size on every call and marks the layer active. The heavy work is
     * gated by the needs flags and lastWidth, so the call made on every resize stays cheap.
     */
    public final void reload() {
        float scale;
        this.screenWidth = d0_2.b.getWidth();
        this.screenHeight = d0_2.b.getHeight();
        this.active = true;
        if (this.needsReload != 0) {
            int width = this.screenWidth;
            this.particleEffect.load(d0_2.d.internal("animal3d/particle/" + this.fileNames[0]), d0_2.d.internal("animal3d/particle/"));
            this.particles = this.particleEffect.getEmitters();
            this.particleEmitter = this.particles.first();
            this.needsReload = -1;
            this.needsPosition = -1;
            this.needsSpread = -1;
            this.needsSize = -1;
            this.lastWidth = 0;
            // Uses the same factor table as ParticleLayout, keyed on the shorter side, and a
            // square screen falls to the height branch. Example: 720x1280 gives scaleLow 0.6,
            // 1440x2560 gives scaleHigh 1.2, and 2340x1080 uses height 1080 and gets 1.0.
            if (width < this.screenHeight) {
                if (width > 480) {
                    if (width <= 720) {
                        scale = this.scaleLow;
                        applyScale(scale);
                    } else if (width < 1080) {
                        scale = this.scaleMid;
                        applyScale(scale);
                    } else if (width >= 1440) {
                        scale = this.scaleHigh;
                        applyScale(scale);
                    } else {
                        applyScale(1.0F);
                    }
                } else {
                    scale = this.minScale;
                    applyScale(scale);
                }
            } else if (this.screenHeight > 480) {
                if (this.screenHeight <= 720) {
                    scale = this.scaleLow;
                    applyScale(scale);
                } else if (this.screenHeight < 1080) {
                    scale = this.scaleMid;
                    applyScale(scale);
                } else if (this.screenHeight < 1440) {
                    applyScale(1.0F);
                } else {
                    scale = this.scaleHigh;
                    applyScale(scale);
                }
            } else {
                scale = this.minScale;
                applyScale(scale);
            }
        }

        // Each of these loops is gated by its own flag, and all flags are -1 right after a load.
        // So the loops copy the applyScale results into every emitter on the first reload and are
        // skipped later.
        if (this.needsPosition != 0) {
            for (int i = 0; i < this.particles.size; ++i) {
                this.particleEmitter = this.particles.get(i);
                this.particleEmitter.setWidth(this.scaledWidth);
                this.particleEmitter.setHeight(this.scaledHeight);
            }
        }

        if (this.needsSpread != 0) {
            for (int i = 0; i < this.particles.size; ++i) {
                this.particleEmitter = this.particles.get(i);
                this.particleEmitter.getSpread().setX(this.scaledSpreadX);
                this.particleEmitter.getSpread().setY(this.scaledSpreadY);
            }
        }

        if (this.needsSize != 0) {
            for (int i = 0; i < this.particles.size; ++i) {
                this.particleEmitter = this.particles.get(i);
                this.particleEmitter.getSize().setX(this.scaledSize);
                this.particleEmitter.getSize().setY(this.scaledSize);
            }
        }

        // active was set to true at the top, so the chain is built only while wasActive is still
        // false, which is the first reload.
        boolean isActive = this.active;
        if (isActive != this.wasActive) {
            if (isActive) {
                // The new force becomes tiltForce, so applyTilt retargets the very instance that
                // the chain replays three times per round.
                Force force = Pools.obtain(Force.class);
                force.setAmountX(0.0F);
                force.setDuration(1.0F);
                this.tiltForce = force;
                ForceChain repeat = Pools.obtain(ForceChain.class);
                repeat.setCount(3);
                repeat.setAction(force);
                // repeat the three-step chain forever
                ForceChain forever = Pools.obtain(ForceChain.class);
                forever.setCount(-1);
                forever.setAction(repeat);
                this.addAction(forever);
            } else {
                this.clearActions();
                this.setX(0.0F);
                this.setY(0.0F);
            }
        }

        // Runs on the first reload and whenever the width changes. X velocity is pinned to the
        // screen height and Y velocity to the width, with high and low equal, so on 1080x2340
        // every particle gets X 2340 and Y 1080.
        int width = this.screenWidth;
        if (width != this.lastWidth) {
            int height = this.screenHeight;

            for (int i = 0; i < this.particles.size; ++i) {
                this.particleEmitter = this.particles.get(i);
                this.particleEmitter.getVelocityX().setHigh(height);
                this.particleEmitter.getVelocityX().setLow(height);
                this.particleEmitter.getVelocityY().setHigh(width);
                this.particleEmitter.getVelocityY().setLow(width);
            }
        }

        // Marks every stage done and records active and width, so the next reload skips the load
        // and copy loops.
        this.needsReload = 0;
        this.needsPosition = 0;
        this.needsSpread = 0;
        this.needsSize = 0;
        this.wasActive = this.active;
        this.lastWidth = this.screenWidth;
    }

    @Override
    public final void render(SpriteBatch spriteBatch, float parentAlpha) {
        float delta = d0_2.b.getDeltaTime();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        ParticleEffect effect = this.particleEffect;
        int width = this.screenWidth;
        int height = this.screenHeight;
        // With zero offsets, a 1080x2340 screen anchors the effect at (324, 936).
        effect.setPosition(width * 0.3F + this.getX(), height * 0.4F + this.getY());
        this.particleEffect.draw(spriteBatch, delta);
    }

    // Ends the Timer thread that reads the tilt and releases the effect's textures.
    public final void dispose() {
        this.timer.cancel();
        this.particleEffect.dispose();
    }

    /**
     * Computes the five scaled targets from particleEmitter, which at this point is the first
     * emitter just loaded. Values truncate to int, so a spread of 51 at 0.5 becomes 25.
     */
    private void applyScale(float scale) {
        this.scaledWidth = (int) (this.particleEmitter.getWidth() * scale);
        this.scaledHeight = (int) (this.particleEmitter.getHeight() * scale);
        this.scaledSpreadX = (int) (this.particleEmitter.getSpread().getX() * scale);
        this.scaledSpreadY = (int) (this.particleEmitter.getSpread().getY() * scale);
        this.scaledSize = (int) (this.particleEmitter.getSize().getY() * scale);
        this.particleEmitter.getSize().getX();
    }

    /**
     * Runs on the Timer thread. Example on a 1080x2340 screen: tiltX going from 4.5 to 5 is a
     * change of 0.5, so force X becomes 1080 * 0.15 / 10 * 5 = 81. If Y changed by 12 in the same
     * sample, Y is left as it is, yet the force still restarts with a 0.2 s duration.
     */
    static void applyTilt(TiltLayer scene) {
        if (scene.active) {
            scene.prevTiltX = scene.tiltX;
            scene.prevTiltY = scene.tiltY;
            scene.tiltX = d0_2.c.c();
            scene.tiltY = d0_2.c.d();
            scene.deltaX = Math.abs(scene.tiltX - scene.prevTiltX);
            scene.deltaY = Math.abs(scene.tiltY - scene.prevTiltY);
            float changeX = scene.deltaX;
            float changeY = scene.deltaY;
            // ignore sensor jitter below 0.3 and jumps of 10 or more
            if (changeX >= 0.3F || changeY >= 0.3F) {
                if (changeX >= 0.3F && changeX < 10.0F) {
                    Force force = scene.tiltForce;
                    float x = scene.tiltX;
                    force.setX(scene.screenWidth * 0.15F / 10.0F * x);
                }

                if (scene.deltaY >= 0.3F && scene.deltaY < 10.0F) {
                    Force force = scene.tiltForce;
                    float y = scene.tiltY;
                    force.setY(scene.screenHeight * 0.15F / 10.0F * y);
                }

                scene.tiltForce.setDuration(0.2F);
                scene.tiltForce.restart();
            }
        }
    }
}
