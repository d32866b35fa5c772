// Stand-in for the game engine's particle effect. It reads its own plain text format, one block per emitter:
//   image NAME / width W / height H / spread X Y / size X Y / velocityX LOW HIGH / velocityY LOW HIGH
package render;

import com.badlogic.gdx.backends.android.AndroidFileHandle;

import graphics.Texture;

import java.io.IOException;

import utils.Array;

public final class ParticleEffect {
    private final Array<ParticleEmitter> emitters = new Array<>();

    public void load(AndroidFileHandle effectFile, AndroidFileHandle imagesDir) {
        String text;
        try {
            text = effectFile.readString();
        } catch (IOException e) {
            // Read errors end up as IllegalArgumentException here, while the engine's particle
            // effect wraps them in its own runtime exception type.
            throw new IllegalArgumentException("Error loading effect: " + effectFile, e);
        }
        emitters.clear();
        ParticleEmitter emitter = null;
        for (String line : text.split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("image")) {
                emitter = new ParticleEmitter(new Texture(imagesDir.child(words[1]), 0));
                emitters.add(emitter);
            } else if (emitter != null && words.length > 1) {
                float first = Float.parseFloat(words[1]);
                float second = words.length > 2 ? Float.parseFloat(words[2]) : first;
                switch (words[0]) {
                    case "width": emitter.setWidth(first); break;
                    case "height": emitter.setHeight(first); break;
                    case "spread": emitter.getSpread().setX(first); emitter.getSpread().setY(second); break;
                    case "size": emitter.getSize().setX(first); emitter.getSize().setY(second); break;
                    case "velocityX": emitter.getVelocityX().setLow(first); emitter.getVelocityX().setHigh(second); break;
                    case "velocityY": emitter.getVelocityY().setLow(first); emitter.getVelocityY().setHigh(second); break;
                    default: throw new IllegalArgumentException("Unknown setting in " + effectFile + ": " + line);
                }
            }
        }
        if (emitters.size == 0) {
            throw new IllegalArgumentException("No emitter in " + effectFile);
        }
    }

    public Array<ParticleEmitter> getEmitters() {
        return emitters;
    }

    public void setPosition(float x, float y) {
        for (ParticleEmitter emitter : emitters) {
            emitter.setPosition(x, y);
        }
    }

    public void start() {
        for (ParticleEmitter emitter : emitters) {
            emitter.start();
        }
    }

    public void reset() {
        for (ParticleEmitter emitter : emitters) {
            emitter.reset();
        }
    }

    /** Releases the emitters' images. */
    public void dispose() {
        for (ParticleEmitter emitter : emitters) {
            emitter.image.dispose();
        }
    }

    public void draw(SpriteBatch batch, float delta) {
        for (ParticleEmitter emitter : emitters) {
            emitter.draw(batch, delta);
        }
    }
}
