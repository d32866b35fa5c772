package live.wallpaper.particle;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The particle live wallpaper the system starts.
 */
public final class ParticleWallpaperService extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        initialize(new WallpaperRenderer(this));
    }
}
