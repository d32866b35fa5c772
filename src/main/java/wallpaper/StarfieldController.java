/*
 * Handles tilt parallax and drawing for the starfield. The constructor loads image layers from a
 * directory named in shared preferences, takes each layer's factor from its file name, and starts
 * a particle emitter at the world centre. Each update reads two values from d0_2.c into tilt and
 * eases offset toward a target derived from them. It then draws every layer through the renderer's
 * batch, shifted by offset times the layer's factor. dispose releases the layer textures and the
 * particles.
 */
package wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.d0_2;

import fileutil.FileLists;

import app.Updatable;

import graphics.Texture;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import collection.ItemList;

import math.Vector2;

import render.ParticleEffect;
import render.ParticleEmitter;

public final class StarfieldController implements Updatable {
    ParticleEffect particles;
    final LiveWallpaperRenderer renderer;
    /**
     * tilt holds the latest reading. offset eases toward targetOffset, and targetOffset is only
     * rewritten when tilt is more than 0.25 away from offset.
     */
    Vector2 tilt;
    ItemList<StarSprite> sprites;
    Vector2 offset;
    Vector2 targetOffset;

    /**
     * All three vectors start from the same reading, so offset begins equal to its target and
     * stays still until the reading moves.
     */
    private void resetVectors() {
        this.tilt = new Vector2(d0_2.c.c(), d0_2.c.d());
        this.offset = new Vector2(d0_2.c.c(), d0_2.c.d());
        this.targetOffset = new Vector2(d0_2.c.c(), d0_2.c.d());
    }

    /**
     * resetOffsets, refreshOffsets and reinitOffsets all do the same thing: restart the three
     * vectors from a new reading.
     */
    public final void resetOffsets() {
        resetVectors();
    }

    public final void refreshOffsets() {
        resetVectors();
    }

    public final void reinitOffsets() {
        resetVectors();
    }

    public StarfieldController(Context context, LiveWallpaperRenderer renderer) {
        this.renderer = renderer;

        // Query the display rotation
        d0_2.c.j();

        // Start all vectors from the current accelerometer values
        this.resetVectors();

        // Create the sprite list
        this.sprites = new ItemList<StarSprite>();

        // Load the star layers from the wallpaper resource directory
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS);

        // If the path is empty or does not name a directory, no layers are loaded, but the
        // particles below are still created.
        String resDirPath = sp.getString("pace_wallpaper_res_dir_path", "");

        File file = new File(resDirPath);
        if (!resDirPath.equals("") && file.isDirectory()) {
            List<File> files = Arrays.asList(file.listFiles());
            // The sorted order is the draw order: the first file becomes the bottom layer, and the
            // particles are drawn just above it.
            FileLists.order(files);
            for (int j = 0; j < files.size(); ++j) {
                File layerFile = files.get(j);
                String name = layerFile.getName();
                if (!name.contains(".") || !name.contains("_")) continue;
                // The extension after the last dot is cut off, and the rest must split on '_' into
                // exactly two parts. For example, stars_1.5.png becomes stars_1.5, then [stars,
                // 1.5], giving a factor of 1.5. By contrast, a_b_c.png gives three parts and is
                // skipped.
                String[] parts = name.substring(0, name.lastIndexOf(".")).split("_");
                if (parts.length != 2) continue;
                try {
                    // The part after '_' is the layer's parallax factor
                    float parallax = Float.valueOf(parts[1]);
                    // The sprite is not stored here because its constructor adds it to sprites.
                    new StarSprite(new Texture(d0_2.d.absolute(layerFile.getPath()), 0), parallax, this);
                }
                catch (Exception e) {
                    // Files whose names don't parse are skipped
                }
            }
        }

        // Create the particle effect
        this.particles = new ParticleEffect();
        this.particles.load(d0_2.d.a("space/particles/stars"),
                d0_2.d.a("space/particles"));

        // Position the emitter in the dead center
        ParticleEmitter emitter = this.particles.getEmitters().first();
        // This is the centre of the 1024 by 1024 world that the renderer's camera shows.
        emitter.setPosition(1024 * 0.5f, 1024 * 0.5f);
        this.particles.getEmitters().first().start();
    }

    // Releases the layer textures and the particle effect with its textures.
    public final void dispose() {
        for (StarSprite sprite : this.sprites) {
            sprite.getTexture().dispose();
        }
        this.particles.dispose();
    }

    public final void update(float delta) {

        this.tilt.x = d0_2.c.c();
        this.tilt.y = d0_2.c.d();

        // Changes of 0.25 or less leave the target unchanged, so small movements do not set a new
        // target for the layers.
        if (Math.abs(this.tilt.distance(this.offset)) > 0.25f) {
            // For a result of 90, the axes are swapped and x is negated. For 270, they are swapped
            // and y is negated. Any other result uses tilt unchanged.
            switch (d0_2.c.j()) {
                case 90: {
                    this.targetOffset.x = -this.tilt.y;
                    this.targetOffset.y = this.tilt.x;
                    break;
                }
                case 270: {
                    this.targetOffset.x = this.tilt.y;
                    this.targetOffset.y = -this.tilt.x;
                    break;
                }
                default: {
                    this.targetOffset.x = this.tilt.x;
                    this.targetOffset.y = this.tilt.y;
                    break;
                }
            }
        }
        // This eases offset toward the target with weight delta * 10. For example, delta 0.02
        // gives a weight of 0.2, so an offset of 0 moving toward a target of 1 becomes 0.2, then
        // 0.36 on the next frame.
        this.offset.x = (1f - delta * 10f) * this.offset.x + this.targetOffset.x * (delta * 10f);
        this.offset.y = (1f - delta * 10f) * this.offset.y + this.targetOffset.y * (delta * 10f);

        LiveWallpaperRenderer renderer = this.renderer;
        renderer.batch.setProjectionMatrix(renderer.camera.combined);
        renderer.batch.begin();
        ItemList.ItemIterator<StarSprite> i = this.sprites.iterator();

        while (i.hasNext()) {
            StarSprite sprite = i.next();

            // Each layer is shifted by offset times its factor times 10 and drawn at the full 1024
            // size. For example, an offset.x of 0.5 with a factor of 2 shifts the layer by 10
            // units.
            renderer.batch.draw(sprite, this.offset.x * sprite.scale * 10f, this.offset.y * sprite.scale * 10f, 1024f, 1024f);

            // Particles are drawn right above the first layer
            if (this.sprites.first() == sprite) {
                ParticleEmitter emitter = this.particles.getEmitters().first();
                emitter.draw(renderer.batch, delta);
            }
        }

        // With no layers loaded, the loop never draws the particles, so they are drawn here
        // instead.
        if (this.sprites.size == 0) {
            ParticleEmitter emitter = this.particles.getEmitters().first();
            emitter.draw(renderer.batch, delta);
        }

        renderer.batch.end();
    }

}
