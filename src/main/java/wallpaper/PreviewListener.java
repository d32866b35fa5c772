package wallpaper;

/**
 * The live wallpaper callbacks beyond drawing: home screen page offset, preview mode and icon drops.
 */
public interface PreviewListener {
    /**
     * @param xOffset the page offset, from 0 for the first page to 1 for the last
     */
    void offsetChange(float xOffset);

    void previewStateChange(boolean preview);

    void iconDropped();
}
