package app.gradient;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The gradient live wallpaper the system starts.
 */
public final class GradientWallpaperService extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        initialize(new GradientBackground());
    }
}
