package wallpaper;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The starfield live wallpaper the system starts.
 */
public final class StarfieldWallpaperService extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        initialize(new LiveWallpaperRenderer(this));
    }
}
