package wallpaper.scene;

import com.badlogic.gdx.backends.android.AndroidFileHandle;

import graphics.Texture;

import l.f_2;
import n.j_2;

/**
 * Texture data decoded from an image file.
 */
final class ImageTextureData extends j_2 {
    ImageTextureData(AndroidFileHandle file) {
        super(decode(file));
        name = file.name();
    }

    private static f_2 decode(AndroidFileHandle file) {
        Texture image = new Texture(file, 0);
        // 4 is the RGBA8888 pixmap format.
        return new f_2(image.getWidth(), image.getHeight(), 4);
    }
}
