package wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import render.SpriteBatch;

/** The host's part of a live wallpaper: its service from the class, its engine, a 1080 x 2340 surface, visible. */
public final class Host {
    public final WallpaperService service;
    public final WallpaperService.Engine engine;

    public Host(Class<? extends WallpaperService> type) {
        service = Robolectric.setupService(type);
        engine = service.onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceChanged(null, 0, 1080, 2340);
        engine.onVisibilityChanged(true);
    }

    /** Runs the frames of the next millis on the main looper and returns what the last one drew. */
    public List<SpriteBatch.Draw> frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return new ArrayList<>(SpriteBatch.frame);
    }

    public void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        engine.onTouchEvent(event);
        event.recycle();
    }

    /** The draws whose subject starts with the name. */
    public static List<SpriteBatch.Draw> find(List<SpriteBatch.Draw> frame, String name) {
        List<SpriteBatch.Draw> found = new ArrayList<>();
        for (SpriteBatch.Draw draw : frame) {
            if (draw.what().startsWith(name)) {
                found.add(draw);
            }
        }
        return found;
    }
}
