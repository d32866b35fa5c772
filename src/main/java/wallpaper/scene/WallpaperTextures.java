package wallpaper.scene;

import l.h_2;
import m.f_2;

/**
 * The wave wallpaper's textures and the regions drawn from them.
 */
final class WallpaperTextures {
    h_2 particleTexture;
    f_2 particleRegion;
    h_2 backgroundTexture;
    f_2 backgroundRegion;
}
