// Stand-in for the game engine's Android live wallpaper backend: drives one listener from the wallpaper
// engine's callbacks, with a frame every 16 ms on the main looper while visible.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.android.billingclient.api.d0_2;

import core.GestureListener;
import core.Listener;
import render.SpriteBatch;
import wallpaper.PreviewListener;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
    private Listener listener;
    private boolean created;

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateApplication();
    }

    public abstract void onCreateApplication();

    /** The listener serves every engine of the service, so it is disposed with the service. */
    @Override
    public void onDestroy() {
        if (created) {
            listener.dispose();
        }
        super.onDestroy();
    }

    public void initialize(Listener listener) {
        this.listener = listener;
        d0_2.b = new AndroidGraphics(this);
        d0_2.c = new h_2(this);
        d0_2.d = new AndroidFiles(getAssets());
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    private final class LiveEngine extends Engine implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long lastFrame;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            d0_2.b.width = width;
            d0_2.b.height = height;
            if (!created) {
                created = true;
                listener.create();
                if (listener instanceof PreviewListener) {
                    ((PreviewListener) listener).previewStateChange(preview());
                }
            }
            listener.resize(width, height);
        }

        /** The framework's isPreview() throws on an engine the system never attached. */
        private boolean preview() {
            try {
                return isPreview();
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible) {
                listener.resume();
                lastFrame = SystemClock.uptimeMillis();
                handler.post(this);
            } else {
                listener.pause();
            }
        }

        /**
         * Frames run on the main looper, 16 ms after the previous frame's render ends, not on a GL
         * render thread as in libGDX; nothing is drawn, and SpriteBatch.frame is cleared first so
         * it holds just this frame's draws.
         */
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            d0_2.b.deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            SpriteBatch.frame.clear();
            listener.render();
            handler.postDelayed(this, 16);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            if (listener instanceof PreviewListener) {
                ((PreviewListener) listener).offsetChange(xOffset);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            GestureListener processor = d0_2.c.processor;
            if (processor == null) {
                return;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Only the primary pointer is reported, always as pointer 0 and button 0, and
            // secondary pointers' down and up fall to default, unlike libGDX, which tracks each
            // pointer.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    processor.touchDown(x, y, 0, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    processor.touchDragged(x, y, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    processor.touchUp(x, y, 0, 0);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            super.onDestroy();
        }
    }
}
