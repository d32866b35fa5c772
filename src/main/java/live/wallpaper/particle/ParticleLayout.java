/*
 * Loads a particle effect from the app's internal assets and scales its emitters to the screen.
 * The constructor picks one of two effect files by name and reads the first emitter's width,
 * height, spread and size. It multiplies them by a factor taken from the shorter screen side and
 * writes the results into every emitter. The getter then hands out that effect.
 */
package live.wallpaper.particle;

import android.text.TextUtils;

import com.android.billingclient.api.d0_2;

import render.ParticleEffect;
import render.ParticleEmitter;
import utils.Array;

public final class ParticleLayout {
    /**
     * Returns the effect that the constructor already loaded and scaled; the wallpaper renderer
     * draws this instance at the touch point.
     */
    final ParticleEffect getParticleEffect() {
        return particleEffect;
    }

    private ParticleEffect particleEffect;
    private Array<ParticleEmitter> particlesArray;

    private int scaledWidth, scaledHeight, scaledSpreadX, scaledSpreadY, scaledSize;
    private String[] particleFiles = {"f1.p"};
    private ParticleEmitter emitter;

    public ParticleLayout(String name, int width, int height) {
        float scale;
        if (TextUtils.equals(name, "Sky")) {
            particleFiles = new String[]{"f2.p"};
        }
        particleEffect = new ParticleEffect();
        particleEffect.load(d0_2.d.internal("animal3d/particle/" + particleFiles[0]), d0_2.d.internal("animal3d/particle/"));
        particlesArray = particleEffect.getEmitters();
        emitter = particlesArray.first();
        particleEffect.reset();
        // the scale factor follows the shorter screen side
        if (width < height) {
            // Example: 1080x2340 is portrait, and 1080 is above 720, not below 1080 and not 1440
            // or more, so the factor is 1.0. A 720-wide portrait screen gets 0.6.
            if (width > 480) {
                if (width <= 720) {
                    scale = 0.6f;
                } else if (width < 1080) {
                    scale = 0.7f;
                } else if (width >= 1440) {
                    scale = 1.2f;
                } else {
                    scale = 1.0f;
                }
            } else {
                scale = 0.5f;
            }
        } else if (height > 480) {
            if (height <= 720) {
                scale = 0.6f;
            } else if (height < 1080) {
                scale = 0.7f;
            } else if (height >= 1440) {
                scale = 1.2f;
            } else {
                scale = 1.0f;
            }
        } else {
            scale = 0.5f;
        }
        // All five targets come from the first emitter only and are truncated to int, so a width
        // of 75 at factor 0.5 becomes 37.
        scaledWidth = (int) (emitter.getWidth() * scale);
        scaledHeight = (int) (emitter.getHeight() * scale);
        scaledSpreadX = (int) (emitter.getSpread().getX() * scale);
        scaledSpreadY = (int) (emitter.getSpread().getY() * scale);
        scaledSize = (int) (emitter.getSize().getY() * scale);
        // Every emitter, the first included, receives the same values, with size X taken from the
        // first emitter's size Y. Afterwards the emitter field points at the last emitter.
        for (int i = 0; i < particlesArray.size; i++) {
            emitter = particlesArray.get(i);
            emitter.setWidth(scaledWidth);
            emitter.setHeight(scaledHeight);
            emitter.getSpread().setX(scaledSpreadX);
            emitter.getSpread().setY(scaledSpreadY);
            emitter.getSize().setX(scaledSize);
            emitter.getSize().setY(scaledSize);
        }
    }
}
