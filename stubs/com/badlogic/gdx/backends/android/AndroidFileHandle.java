// Stand-in for the game engine's file handle: an asset or a file on disk.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AndroidFileHandle {
    private final AssetManager assets;
    private final String path;
    private final File file;

    AndroidFileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
        this.file = null;
    }

    AndroidFileHandle(File file) {
        this.assets = null;
        this.path = file.getPath();
        this.file = file;
    }

    public InputStream read() throws IOException {
        return file != null ? new FileInputStream(file) : assets.open(path);
    }

    public byte[] readBytes() throws IOException {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public String readString() throws IOException {
        return new String(readBytes(), "UTF-8");
    }

    /** Length in bytes, 0 when it can't be read. */
    public long d() {
        if (file != null) {
            return file.length();
        }
        try {
            return readBytes().length;
        } catch (IOException e) {
            return 0;
        }
    }

    public AndroidFileHandle child(String name) {
        // An empty asset path still gains a slash, so child("x") of the asset root gives "/x",
        // unlike libGDX, which gives plain "x" there.
        String parent = path.endsWith("/") ? path : path + "/";
        return file != null ? new AndroidFileHandle(new File(file, name)) : new AndroidFileHandle(assets, parent + name);
    }

    public String name() {
        return path.substring(path.lastIndexOf('/', path.length() - 2) + 1);
    }

    @Override
    public String toString() {
        return path;
    }
}
