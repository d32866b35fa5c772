package com.launcher.sidebar;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels and orientation, shared by the whole process.
 */
public final class ScreenInfo {
    public static int width;
    public static int height;
    public static boolean landscape;

    public static void setLandscape(boolean landscape) {
        ScreenInfo.landscape = landscape;
    }

    public static void update() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    private ScreenInfo() {
    }
}
