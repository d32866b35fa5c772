package wallpaper.scene;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.backends.android.AndroidFileHandle;

import java.io.IOException;
import java.io.InputStream;

import l.f_2;
import n.j_2;

/**
 * Texture data decoded from an image file; only its bounds are read.
 */
final class ImageTextureData extends j_2 {
    ImageTextureData(AndroidFileHandle file) {
        super(decode(file));
        name = file.name();
    }

    private static f_2 decode(AndroidFileHandle file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Couldn't load file: " + file, e);
        }
        // 4 is the RGBA8888 pixmap format.
        return new f_2(options.outWidth, options.outHeight, 4);
    }
}
