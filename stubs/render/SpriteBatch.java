// Stand-in for the game engine's sprite batch: draws nothing, records each draw of the current frame.
package render;

import com.badlogic.gdx.math.Matrix4;

import graphics.Texture;

import java.util.ArrayList;
import java.util.List;

public class SpriteBatch {
    /** One draw: what, where, how large and in which colour. */
    public record Draw(String what, float x, float y, float width, float height, float r, float g, float b, float a) {
        @Override
        public String toString() {
            return String.format("%s at (%.1f, %.1f) size %.1f x %.1f colour (%.3f, %.3f, %.3f, %.3f)", what, x, y, width, height, r, g, b, a);
        }
    }

    /** The draws of the current frame, in order; the backend clears it before each frame. */
    public static final List<Draw> frame = new ArrayList<>();

    public final Matrix4 projection = new Matrix4();
    protected float r = 1, g = 1, b = 1, a = 1;

    public void setProjectionMatrix(Matrix4 matrix) {
        projection.set(matrix);
    }

    public void begin() {
    }

    public void end() {
    }

    public void draw(Sprite sprite, float x, float y, float width, float height) {
        draw(sprite.getTexture(), x, y, width, height);
    }

    public void draw(Texture texture, float x, float y, float width, float height) {
        record(String.valueOf(texture), x, y, width, height);
    }

    protected final void record(String what, float x, float y, float width, float height) {
        frame.add(new Draw(what, x, y, width, height, r, g, b, a));
    }

    public void dispose() {
    }
}
