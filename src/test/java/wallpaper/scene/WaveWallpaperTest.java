/*
 * Tests the wave wallpaper: a bar drawn from wave.png and tinted by the colour option, moved by
 * drags and page offsets, plus 20 bubbles that fade and move away from a touch. start() writes a
 * 1024 x 1024 wave.png into the theme folder, sets the colour and background preferences, and
 * builds the Host, so each test begins with its own colour.
 */
package wallpaper.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.launcher.theme.store.KKStoreTabHostActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import render.SpriteBatch;
import wallpaper.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class WaveWallpaperTest {
    private static Host start(String color) throws Exception {
        File file = new File(KKStoreTabHostActivity.themeDir, "wave.png");
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(1024, 1024, BufferedImage.TYPE_INT_RGB), "png", file);
        RuntimeEnvironment.getApplication().getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS)
                .edit().putString("wave_wallpaper_color_option", color).putString("wave_wallpaper_background_path", "wave.png").commit();
        return new Host(WaveWallpaperService.class);
    }

    private static SpriteBatch.Draw bar(List<SpriteBatch.Draw> frame) {
        return Host.find(frame, "wave.png").get(0);
    }

    @Test
    public void barFollowsDragsThenPagesAndBubblesFade() throws Exception {
        Host host = start("1");
        List<SpriteBatch.Draw> frame = host.frames(100);
        SpriteBatch.Draw bar = bar(frame);
        // The bar is 2340 px long, the surface height, and centred on the 1080 px width: (1080 -
        // 2340) / 2 = -630. Colour 1 gives a green value of 0x27 / 255.
        assertEquals(-630, bar.x(), 0.01f);
        assertEquals(2340, bar.width(), 0);
        assertEquals(0x27 / 255f, bar.g(), 0.001f);
        assertEquals(20, Host.find(frame, "item.png").size());
        // Frames 100 ms apart give the first bubble different alpha values.
        assertNotEquals(Host.find(frame, "item.png").get(0).a(), Host.find(host.frames(100), "item.png").get(0).a());

        // Two moves of 10 px to the left shift the bar 12 px left, from -630 to -642.
        host.touch(MotionEvent.ACTION_DOWN, 500, 1000);
        host.touch(MotionEvent.ACTION_MOVE, 490, 1000);
        host.touch(MotionEvent.ACTION_MOVE, 480, 1000);
        assertEquals(-642, bar(host.frames(1000)).x(), 0.1f);

        // Four page changes to offset 1, with no frames between them, leave the bar where the drag
        // put it; only the fifth call moves it.
        for (int i = 0; i < 4; i++) {
            host.engine.onOffsetsChanged(1f, 0, 0, 0, 0, 0);
        }
        assertEquals(-642, bar(host.frames(500)).x(), 0.1f);
        host.engine.onOffsetsChanged(1f, 0, 0, 0, 0, 0);
        // Offset 1 brings the bar to -1260, twice -630, and offset 0 brings it to 0.
        assertEquals(-1260, bar(host.frames(1000)).x(), 2);
        host.engine.onOffsetsChanged(0f, 0, 0, 0, 0, 0);
        assertEquals(0, bar(host.frames(1500)).x(), 2);
    }

    @Test
    public void aTouchPushesNearBubblesAway() throws Exception {
        Host host = start("2");
        SpriteBatch.Draw bubble = Host.find(host.frames(100), "item.png").get(0);
        // Centre of the first bubble in drawing coordinates.
        float x = bubble.x() + bubble.width() / 2;
        float y = bubble.y() + bubble.height() / 2;
        // The touch is 100 px right of the bubble; screen y grows downwards.
        host.touch(MotionEvent.ACTION_DOWN, x + 100, 2340 - y);
        // After one 16 ms frame the bubble has moved more than 1 px left, away from the touch on
        // its right.
        assertTrue(Host.find(host.frames(16), "item.png").get(0).x() < bubble.x() - 1);
    }

    @Test
    public void otherColoursAreWhiteAndANewScreenRebuildsTheBar() throws Exception {
        Host host = start("9");
        // An unlisted colour such as 9 draws white, with green at 1.
        assertEquals(1, bar(host.frames(100)).g(), 0);
        RuntimeEnvironment.setQualifiers("w780dp-h360dp-xxhdpi");
        // The device is turned to landscape and the surface becomes 2340 x 1080.
        host.engine.onSurfaceChanged(null, 0, 2340, 1080);
        SpriteBatch.Draw bar = bar(host.frames(100));
        // The bar now lies at x 0 and is centred on the new height: (1080 - 2340) / 2 = -630.
        assertEquals(0, bar.x(), 0.01f);
        assertEquals(-630, bar.y(), 0.01f);
    }
}
