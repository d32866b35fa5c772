/*
 * Keeps one process-wide SettingsStore bound to the application context, and reads or writes
 * string settings in a SharedPreferences file named on each call. getPrefName gives the default
 * preferences file's name, so callers that pass it reach the same file that PreferenceManager
 * uses.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The launcher's settings, kept in a SharedPreferences file.
 */
public final class SettingsStore {
    private static SettingsStore instance;
    private final Context context;

    private SettingsStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls cannot each build and publish a different
     * instance.
     */
    public static synchronized SettingsStore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Any activity or service context is first reduced to its application context, so such
        // callers share one store; a different application context replaces the store.
        if (instance == null || instance.context != appContext) {
            instance = new SettingsStore(appContext);
        }
        return instance;
    }

    // Settings live in the app's default preferences file.
    public static String getPrefName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    public String getIconShape(String prefName) {
        // Null when the key is absent; hasIconShape tells absence apart from a stored value.
        return prefs(prefName).getString("internal_icon_shape", null);
    }

    public boolean hasIconShape(String prefName) {
        return prefs(prefName).contains("internal_icon_shape");
    }

    public void putString(String prefName, String key, String value) {
        // apply writes to disk in the background, but later reads through this file see the value
        // at once.
        prefs(prefName).edit().putString(key, value).apply();
    }

    private SharedPreferences prefs(String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
}
