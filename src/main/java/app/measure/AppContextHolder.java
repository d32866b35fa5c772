/*
 * A lazily created singleton that holds one Context for the process. Callers store it with
 * setContext and read it back later; getContext returns null until it is set.
 */
package app.measure;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AppContextHolder {

    private static AppContextHolder instance;

    private Context context;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Nullable
    public final Context getContext() {
        return context;
    }
}
