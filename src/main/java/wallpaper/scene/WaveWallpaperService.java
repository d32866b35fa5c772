/*
 * When the wallpaper application is created, reads the wave wallpaper's colour option and
 * background path from a shared preferences file and hands both to a new LiveWallpaperEngine.
 */
package wallpaper.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The wave live wallpaper the system starts, with its options read from preferences.
 */
public final class WaveWallpaperService extends AndroidLiveWallpaperService {
    @Override
    public void onCreateApplication() {
        // MODE_MULTI_PROCESS rereads the file when it is opened, so values saved by another
        // process are picked up.
        SharedPreferences preferences = getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS);
        WallpaperSettings settings = new WallpaperSettings();
        // With no stored value, the colour option is "1".
        settings.colorOption = preferences.getString("wave_wallpaper_color_option", "1");
        settings.backgroundFile = preferences.getString("wave_wallpaper_background_path", "");
        initialize(new LiveWallpaperEngine(this, settings));
    }
}
