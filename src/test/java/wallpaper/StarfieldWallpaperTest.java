/*
 * Runs the starfield wallpaper through Host with a folder of layer images, then checks the layers'
 * draw order, their size and how they shift with the accelerometer. Every test starts from the
 * PNGs and the folder preference written in the @Before method. tilted() adds an accelerometer,
 * builds the Host, sends one reading and returns the frame two seconds later.
 */
package wallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.launcher.theme.store.KKStoreTabHostActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import render.SpriteBatch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class StarfieldWallpaperTest {
    private Context context;

    @Before
    public void layers() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Five files are written: two named name_number.png, and three that do not follow that
        // pattern. Only the first two appear as layers in the frame.
        File folder = new File(KKStoreTabHostActivity.rootPath, "space");
        folder.mkdirs();
        for (String name : new String[]{"b_1.0.png", "a_0.5.png", "a_b_c.png", "bad_x.png", "noext"}) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(folder, name));
        }
        // Points the wallpaper at the layer folder; commit stores the path at once.
        context.getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS).edit()
                .putString("pace_wallpaper_res_dir_path", folder.getPath()).commit();
    }

    private List<SpriteBatch.Draw> tilted(float x, float y) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        Host host = new Host(StarfieldWallpaperService.class);
        // 100 ms of frames run before the reading is sent, and 2000 ms after it, so the returned
        // frame reflects the tilt.
        host.frames(100);
        Shadows.shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{x, y, 0}).build());
        return host.frames(2000);
    }

    @Test
    public void layersDrawInNameOrderAroundTheStars() {
        List<SpriteBatch.Draw> frame = new Host(StarfieldWallpaperService.class).frames(100);
        // Two layers and one star: a_0.5 is drawn below the star and b_1.0 above it, and the 8 px
        // b_1.0 image is drawn 1024 px wide.
        assertEquals(3, frame.size());
        assertEquals("a_0.5.png", frame.get(0).what());
        assertEquals("star.png", frame.get(1).what());
        assertEquals(512, frame.get(1).y(), 0);
        assertEquals("b_1.0.png", frame.get(2).what());
        assertEquals(1024, frame.get(2).width(), 0);
    }

    @Test
    public void layersFollowTheTiltByTheirParallax() {
        // A tilt of 2 on x moves each layer in proportion to its number, 10 px for 0.5 and 20 px
        // for 1.0, with no vertical move.
        List<SpriteBatch.Draw> frame = tilted(2, 0);
        assertEquals(10, frame.get(0).x(), 0.01f);
        assertEquals(20, frame.get(2).x(), 0.01f);
        assertEquals(0, frame.get(2).y(), 0.01f);
    }

    @Test
    public void aTurnedDisplaySwapsTheAxes() {
        // With the display turned 90 degrees, the same x reading moves the 1.0 layer 20 px in y
        // instead of in x.
        Shadows.shadowOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay())
                .setRotation(Surface.ROTATION_90);
        List<SpriteBatch.Draw> frame = tilted(2, 0);
        assertEquals(0, frame.get(2).x(), 0.01f);
        assertEquals(20, frame.get(2).y(), 0.01f);
    }
}
