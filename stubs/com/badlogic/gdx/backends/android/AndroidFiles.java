// Stand-in for the game engine's Android file access: assets, external storage and absolute paths.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;

public final class AndroidFiles {
    private final AssetManager assets;

    public AndroidFiles(AssetManager assets) {
        this.assets = assets;
    }

    /** A file in the app's assets. */
    public AndroidFileHandle a(String path) {
        return new AndroidFileHandle(assets, path);
    }

    public AndroidFileHandle internal(String path) {
        return a(path);
    }

    /** A path under the external storage root. */
    public AndroidFileHandle c(String path) {
        return new AndroidFileHandle(new File(Environment.getExternalStorageDirectory(), path));
    }

    public AndroidFileHandle absolute(String path) {
        return new AndroidFileHandle(new File(path));
    }
}
