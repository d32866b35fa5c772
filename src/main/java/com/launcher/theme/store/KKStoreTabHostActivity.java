package com.launcher.theme.store;

import android.os.Environment;

import java.io.File;

/**
 * The theme store's folders on external storage.
 */
public final class KKStoreTabHostActivity {
    /** The external storage root. */
    public static String rootPath = Environment.getExternalStorageDirectory().getPath();
    /** The theme store's folder. */
    public static String storeDir = rootPath + File.separator + "ThemeStore";
    /** The folder of the downloaded themes. */
    public static String themeDir = storeDir + File.separator + "theme";

    private KKStoreTabHostActivity() {
    }
}
