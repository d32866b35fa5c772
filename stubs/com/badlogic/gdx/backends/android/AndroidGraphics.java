// Stand-in for the game engine's Android graphics: surface and display size, frame time.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class AndroidGraphics {
    private final Context context;
    public int width;
    public int height;
    public float deltaTime;

    public AndroidGraphics(Context context) {
        this.context = context;
    }

    public int getWidth() {
        return width;
    }

    public int f() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int e() {
        return height;
    }

    /** Display width in pixels. */
    public int c() {
        return display().widthPixels;
    }

    /** Display height in pixels. */
    public int b() {
        return display().heightPixels;
    }

    /** Seconds since the previous frame. */
    public float getDeltaTime() {
        return deltaTime;
    }

    public float d() {
        return deltaTime;
    }

    private DisplayMetrics display() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
