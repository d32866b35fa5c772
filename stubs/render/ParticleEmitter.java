// Stand-in for the game engine's particle emitter: keeps its settings and, while started, draws its image
// at its position in its particle size.
package render;

import graphics.Texture;

public final class ParticleEmitter {
    /** An x/y pair of settings. */
    public static final class Value {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    /** A low/high range. */
    public static final class Range {
        private float low;
        private float high;

        public float getLow() {
            return low;
        }

        public void setLow(float low) {
            this.low = low;
        }

        public float getHigh() {
            return high;
        }

        public void setHigh(float high) {
            this.high = high;
        }
    }

    final Texture image;
    private float width;
    private float height;
    private final Value spread = new Value();
    private final Value size = new Value();
    private final Range velocityX = new Range();
    private final Range velocityY = new Range();
    private float x;
    private float y;
    private boolean started = true;

    ParticleEmitter(Texture image) {
        this.image = image;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public Value getSpread() {
        return spread;
    }

    public Value getSize() {
        return size;
    }

    public Range getVelocityX() {
        return velocityX;
    }

    public Range getVelocityY() {
        return velocityY;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void start() {
        started = true;
    }

    public void reset() {
        started = false;
    }

    /**
     * Delta, spread and both velocity ranges are ignored: one image is drawn at the position in
     * the size setting, while the engine's emitter moves and draws each of its live particles.
     */
    public void draw(SpriteBatch batch, float delta) {
        if (started) {
            batch.draw(image, x, y, size.getX(), size.getY());
        }
    }
}
