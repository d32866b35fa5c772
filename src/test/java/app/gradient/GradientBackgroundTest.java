/*
 * Runs GradientBackground frame by frame and reads its private shader by reflection to check the
 * uniforms it sets each frame. A second case checks that create fails when the shader files cannot
 * be found.
 */
package app.gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import com.android.billingclient.api.d0_2;
import com.badlogic.gdx.backends.android.AndroidFiles;

import glsl.Shader;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import render.SpriteBatch;
import wallpaper.Host;

@RunWith(RobolectricTestRunner.class)
public class GradientBackgroundTest {
    @Test
    public void pointsBounceBetweenTheEdgesWhileTimeAdvances() throws Exception {
        // Sets up the wallpaper host for this service before the background is created.
        new Host(GradientWallpaperService.class);
        GradientBackground gradient = new GradientBackground();
        gradient.create();
        Field field = GradientBackground.class.getDeclaredField("shader");
        field.setAccessible(true);
        Shader shader = (Shader) field.get(gradient);
        gradient.render();
        // Positions after the first render, before any frame has moved the points.
        assertArrayEquals(new float[]{864, 1170, 810, 470}, (float[]) shader.uniforms.get("positions"), 0);
        float[] previous = null;
        for (int frame = 1; frame < 3000; frame++) {
            // Each render adds one draw to the shared frame list; clearing it every frame leaves
            // only the last frame's draw for the size check below.
            SpriteBatch.frame.clear();
            gradient.render();
            float[] positions = (float[]) shader.uniforms.get("positions");
            assertEquals(positions[2], positions[0], 0);
            assertTrue(positions[2] <= 1080);
            if (frame == 1) {
                // The point advances 0.1 per frame: from 810 it reaches 1080 after (1080 - 810) /
                // 0.1 = 2700 frames, then heads back.
                assertEquals(810.1f, positions[2], 0.001f);
            } else if (frame == 2999) {
                // Turned back at 1080 after 2700 frames.
                assertEquals(previous[2] - 0.1f, positions[2], 0.01f);
            }
            previous = positions;
        }
        // One shader bind per render: the first render plus 2999 loop renders.
        assertEquals(3000, shader.binds);
        assertEquals(1, SpriteBatch.frame.size());
        // 2999 frames at 0.001 each gives the time of 2.999 seen after the last render.
        assertEquals(2.999f, (float) shader.uniforms.get("time"), 0.001f);
    }

    @Test
    public void aMissingShaderStopsCreate() {
        new Host(GradientWallpaperService.class);
        // Points the file system at an empty asset manager, so the vertex shader cannot be found
        // and create must fail with a message naming its path.
        d0_2.d = new AndroidFiles(new AssetManager());
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new GradientBackground().create());
        assertTrue(error.getMessage(), error.getMessage().contains("gradient/Gradient.vert"));
    }
}
