package wallpaper.scene;

/**
 * The wave wallpaper's options: the colour option "1" to "4" and the background image file.
 */
public final class WallpaperSettings {
    public String colorOption;
    public String backgroundFile;
}
