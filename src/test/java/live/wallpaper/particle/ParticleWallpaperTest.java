/*
 * Drives the particle wallpaper service through the shared Host and checks the sprites in its last
 * frame, found by the start of their image name. Each test writes its settings to shared
 * preferences, and writes blank PNGs into the store folder, before the Host is built. Page offsets
 * and touches then go straight to the engine, and frames advance main-looper time so each change
 * shows. The tilt test also waits in real time, because a timer thread reads the tilt.
 */
package live.wallpaper.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.launcher.theme.store.KKStoreTabHostActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import render.SpriteBatch;
import wallpaper.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class ParticleWallpaperTest {
    /**
     * Commits the wallpaper name and background path to the preferences file the tests use. commit
     * writes at once, so the values are stored before the next Host is built.
     */
    private static void prefs(String name, String background) {
        RuntimeEnvironment.getApplication().getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS)
                .edit().putString("particle_wallpaper_name", name).putString("particle_wallpaper_background_path", background).commit();
    }

    /**
     * Writes a blank 2000 x 1000 PNG into the store folder, creating the folder first; its 2:1
     * shape gives the 4680 x 2340 background checked below.
     */
    private static void image(String name) throws Exception {
        File file = new File(KKStoreTabHostActivity.storeDir, name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /**
     * First draw whose image name starts with bg.png; get(0) throws if the frame drew no
     * background.
     */
    private static SpriteBatch.Draw background(List<SpriteBatch.Draw> frame) {
        return Host.find(frame, "bg.png").get(0);
    }

    @Test
    public void backgroundScrollsWithPagesAndDragsWithinItsLimits() throws Exception {
        image("bg.png");
        prefs("", "bg.png");
        Host host = new Host(ParticleWallpaperService.class);
        // The size comes from fitting the image height to the surface: 2340 / 1000 = 2.34, and
        // 2000 x 2.34 = 4680. At page offset 0 the left edge sits 20 px left of the screen.
        SpriteBatch.Draw first = background(host.frames(100));
        assertEquals(4680, first.width(), 0);
        assertEquals(2340, first.height(), 0);
        assertEquals(-20, first.x(), 0);

        // Offsets 0, 0.5 and 1 give x values of -20, -1800 and -3580, so the full range moves the
        // background 3560 px. At offset 1 its right edge is at 4680 - 3580 = 1100, which is 20 px
        // past the 1080 px screen.
        host.engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
        assertEquals(-1800, background(host.frames(1000)).x(), 0.5f);
        host.engine.onOffsetsChanged(1f, 0, 0, 0, 0, 0);
        assertEquals(-3580, background(host.frames(1000)).x(), 0.5f);

        // The drag starts on the middle page, at x -1800, and moves left in three 5 px steps.
        host.engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
        host.frames(1000);
        host.touch(MotionEvent.ACTION_DOWN, 500, 1000);
        for (int x = 495; x >= 485; x -= 5) {
            host.touch(MotionEvent.ACTION_MOVE, x, 1000);
        }
        // The first move has no earlier sample; the next two move 2 * 1.5 * 5 = 15 each.
        assertEquals(-1830, background(host.frames(1000)).x(), 0.5f);
    }

    @Test
    public void touchShowsTheEffectUntilReleased() {
        prefs("", "");
        Host host = new Host(ParticleWallpaperService.class);
        // No effect is drawn before the first touch.
        assertTrue(Host.find(host.frames(100), "f1.png").isEmpty());
        host.touch(MotionEvent.ACTION_DOWN, 500, 1000);
        SpriteBatch.Draw effect = Host.find(host.frames(100), "f1.png").get(0);
        // The effect sits at the touch x, and at y 2340 - 1000 = 1340, because drawing y is
        // measured up from the bottom of the surface.
        assertEquals(500, effect.x(), 0);
        assertEquals(1340, effect.y(), 0);
        // Releasing removes the effect within the next 100 ms of frames.
        host.touch(MotionEvent.ACTION_UP, 500, 1000);
        assertTrue(Host.find(host.frames(100), "f1.png").isEmpty());
    }

    @Test
    public void skyLoadsItsOwnEffectsAndAMissingBackgroundIsTriedAgain() throws Exception {
        // With the name Sky, the wallpaper uses p3.png particles and the f2.png touch effect;
        // sky.png has not been written yet.
        prefs("Sky", "sky.png");
        Host host = new Host(ParticleWallpaperService.class);
        host.touch(MotionEvent.ACTION_DOWN, 500, 1000);
        List<SpriteBatch.Draw> frame = host.frames(100);
        assertEquals(1, Host.find(frame, "p3.png").size());
        assertEquals(1, Host.find(frame, "f2.png").size());
        // While the file is missing, nothing named sky.png is drawn, but the particles and the
        // effect still are.
        assertTrue(Host.find(frame, "sky.png").isEmpty());

        // Once the file exists, a new surface size brings the background in as the first draw,
        // scaled to 4680 px as in the first test.
        image("sky.png");
        host.engine.onSurfaceChanged(null, 0, 1080, 2340);
        frame = host.frames(100);
        assertEquals(4680, frame.get(0).width(), 0);
        assertEquals(1, Host.find(frame, "p3.png").size());
    }

    @Test
    public void tiltMovesTheTiltLayer() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        prefs("", "");
        // Threads that already exist are recorded, so the end of the test checks only the timer
        // threads started after this point.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Host host = new Host(ParticleWallpaperService.class);
        // A tilt of 5 on x. Untilted, p2.png sits at x 324 (see WallpaperStartTest), so the
        // expected x of 405 is a move of 81 px.
        Shadows.shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{5, 0, 0}).build());
        // The tilt is read every 200 ms of real time from one second on.
        for (int i = 0; i < 20 && Host.find(host.frames(100), "p2.png").get(0).x() < 404.5f; i++) {
            // Real sleeps let the timer thread read the sensor; the loop gives up after 20 tries
            // of about 100 ms each.
            Thread.sleep(100);
        }
        assertEquals(405, Host.find(host.frames(100), "p2.png").get(0).x(), 0.5f);

        // Destroying the wallpaper ends the thread that reads the tilt.
        host.service.onDestroy();
        // Each Timer thread started by this wallpaper must stop within 2 s.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer")) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
