/*
 * Each wallpaper runs with no settings written, and each test checks one or two values from its
 * last frame. start() returns that frame after printing every draw with its toString.
 */
package wallpaper;

import static org.junit.Assert.assertEquals;

import android.service.wallpaper.WallpaperService;

import app.gradient.GradientWallpaperService;
import live.wallpaper.particle.ParticleWallpaperService;
import wallpaper.scene.WaveWallpaperService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import render.SpriteBatch;

/** Starts each live wallpaper as the host does, for about a second, and prints what its last frame drew. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class WallpaperStartTest {
    private static List<SpriteBatch.Draw> start(Class<? extends WallpaperService> type) {
        List<SpriteBatch.Draw> frame = new Host(type).frames(1000);
        System.out.println(type.getSimpleName() + ", last frame:");
        for (SpriteBatch.Draw draw : frame) {
            System.out.println("  " + draw);
        }
        return frame;
    }

    @Test
    public void particle() {
        List<SpriteBatch.Draw> frame = start(ParticleWallpaperService.class);
        // Untilted, p2.png sits at 324, 936; ParticleWallpaperTest expects x 405 after a tilt of
        // 5.
        SpriteBatch.Draw tilt = Host.find(frame, "p2.png").get(0);
        assertEquals(324, tilt.x(), 0.5f);
        assertEquals(936, tilt.y(), 0.5f);
    }

    @Test
    public void starfield() {
        // No layer folder is set here, so the frame holds a single draw, at x 512.
        List<SpriteBatch.Draw> frame = start(StarfieldWallpaperService.class);
        assertEquals(1, frame.size());
        assertEquals(512, frame.get(0).x(), 0);
    }

    @Test
    public void wave() {
        // Twenty bubbles, the same count that WaveWallpaperTest sees when its background is set.
        assertEquals(20, Host.find(start(WaveWallpaperService.class), "item.png").size());
    }

    @Test
    public void gradient() {
        // The gradient's last frame is a single draw, 2 px wide.
        List<SpriteBatch.Draw> frame = start(GradientWallpaperService.class);
        assertEquals(1, frame.size());
        assertEquals(2, frame.get(0).width(), 0);
    }
}
