// Stand-in for the game engine's texture: knows its image's name and size, uploads nothing.
package graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.backends.android.AndroidFileHandle;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
    private final String name;
    private final int width;
    private final int height;

    protected Texture(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Only the image's bounds are decoded and format is ignored; libGDX loads and uploads the
     * pixels and reports a bad file with GdxRuntimeException instead.
     */
    public Texture(AndroidFileHandle file, int format) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalArgumentException("Couldn't load file: " + file, e);
        }
        if (bounds.outWidth <= 0) {
            throw new IllegalArgumentException("Not an image: " + file);
        }
        this.name = file.name();
        this.width = bounds.outWidth;
        this.height = bounds.outHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void dispose() {
    }

    @Override
    public String toString() {
        return name;
    }
}
