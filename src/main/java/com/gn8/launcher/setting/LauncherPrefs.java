package com.gn8.launcher.setting;

import android.content.Context;
import android.preference.PreferenceManager;

public final class LauncherPrefs {
    // The default preferences' string for key, or defaultValue when none is stored.
    public static String getStringCustomDefault(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    private LauncherPrefs() {
    }
}
