package wallpaper.scene;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLES20;
import android.view.WindowManager;

import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.x_2;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.launcher.sidebar.ScreenInfo;
import com.launcher.theme.store.KKStoreTabHostActivity;

import java.io.File;
import java.util.Random;

import m.e_2;
import m.f_2;
import n.j_2;

import render.RenderAdapter;

import wallpaper.PreviewListener;

/**
 * State 1 means the next render() call must rebuild the scene; state 2 means the scene exists and is
 * animated.
 */
public final class LiveWallpaperEngine extends RenderAdapter implements PreviewListener {
   private Context context;
   private WaveBar waveBar;
   private p.i_2 pointerPos;
   private l.e_2 camera;
   private e_2 spriteBatch;
   private TouchHandler touchHandler;
   private float timeScale = 1.0F;
   private boolean touchEnabled = true;
   private boolean springMode = true;
   private boolean animating = true;
   /**
    * Counts offsetChange() calls in state 2. The fifth call finds it above 3 and clears animating, and from
    * then on the offset moves the bar. pause() sets it back to 0.
    */
   private int warmupFrames = 0;
   private int state = 1;
   private boolean preview = false;
   private float delta = 0.0F;
   private WallpaperTextures textures = new WallpaperTextures();
   private WallpaperSettings settings;
   private int fps = 30;
   private int framePeriod = 0;
   private long lastFrameTime = 0L;
   private float targetX = 0.0F;
   private boolean loadPending = false;
   private boolean followPivot = true;
   private p.h_2 tilt = new p.h_2();
   private p.h_2 tiltTarget = new p.h_2();
   private float tiltGain = 6.0F;
   private Particle[] particles = null;
   private boolean drawParticles = true;
   private int particleCount = 20;
   private float scale = 1.0F;

	@Override
	public final void offsetChange(float offset) {
		if (state == 2) {
			if (warmupFrames > 3)
				animating = false;
			else
				warmupFrames++;

			if (!animating) {
				if (preview) {
					// In preview the bar stays centred: a 1080 wide screen and a
					// 2400 wide bar give -660.
					targetX = (ScreenInfo.width - waveBar.size.a) / 2;
					return;
				}
				// Offset 0 puts the bar's left edge at 0 and offset 1 at width minus pivot.a, e.g.
				// -1320 for 1080 and 2400.
				if (followPivot)
					targetX = (ScreenInfo.width - waveBar.pivot.a) * offset - waveBar.offset;
				else
					targetX = (ScreenInfo.width - waveBar.size.a) / 2;

				waveBar.target.a = targetX;
			}
		   }
	   }

	@Override
	public final void resume() {
	}
	  @Override
	public final void iconDropped() {
	   }

	@Override
	public final void create() {
		textures.particleTexture = new l.h_2(new ImageTextureData(d0_2.d.a("wavez/textures/item.png")));
		// Falls back to a blank 1x1 texture when the bundled image does not have the expected size
		if (!String.valueOf(d0_2.d.a("wavez/textures/item.png").d()).equals("4938")) {
			textures.particleTexture = new l.h_2(new j_2(new l.f_2(1, 1, 4)));
		}
		textures.particleRegion = new f_2(textures.particleTexture, 0, 0, 16, 16);
		
		touchHandler = new TouchHandler();
		d0_2.c.s(new o.a_2(touchHandler));
		ScreenInfo.setLandscape(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		// Makes the next render() in state 1 reload the background file.
		loadPending = true;
		String colorStr = settings.colorOption;
		// colorOption must be non-null. Any value other than "1" to "4" gives -1, whose red, green
		// and blue are all 255, so setColor leaves every channel at 1.0.
		x_2.c = colorStr.equals("1") ? 0xFF2727 : (colorStr.equals("2") ? 0x00FF00 : (colorStr.equals("3") ? 0x00FFF0 : (colorStr.equals("4") ? 0xFF4FEC : (-1))));
		followPivot = true;
		drawParticles = true;
		particleCount = 20;
		scale = 1.0F;
		timeScale = 1.0F;
		touchEnabled = true;
		// Every call resets these and overrides the field defaults; springMode ends false, so render()
		// takes the plain velocity branch.
		springMode = false;
		fps = 30;
		state = 1;
	      lastFrameTime = System.currentTimeMillis();
	      // Integer division: 1000 / 30 = 33 ms, a cap near 30.3 frames a second; fps must not be
	      // 0.
	      framePeriod = 1000 / fps;
	   }

	@Override
	public final void dispose() {
		if (textures.backgroundTexture != null)
			textures.backgroundTexture.j();
		textures.particleTexture.j();
		// render() makes the batch on the first frame, which may not have come.
		if (spriteBatch != null)
			spriteBatch.dispose();
	}

	@Override
	public final void pause() {
	   // Only the warm-up count is reset; animating keeps its value.
	   warmupFrames = 0;
	 }

	@Override
	public final void resize(int width, int height) {
		int oldWidth = ScreenInfo.width;
		int oldHeight = ScreenInfo.height;
		boolean oldIsLandscape = ScreenInfo.landscape;
		ScreenInfo.update();

		((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
		ScreenInfo.setLandscape(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

		// Any change in size or orientation sends render() back to state 1 to rebuild the renderer, bar
		// and particles.
		if (ScreenInfo.landscape != oldIsLandscape || (ScreenInfo.width != oldWidth) || (ScreenInfo.height != oldHeight))
			state = 1;
	}

	@Override
	public final void render() {
		if (state == 1) {
			if (loadPending) {
				// Cleared before loading, so each create() gives at most one load attempt, even if the
				// file is missing or the load throws.
				loadPending = false;
				String backgroundFile = settings.backgroundFile;
				try {
					if (textures.backgroundTexture != null) {
						textures.backgroundTexture.j();
						textures.backgroundTexture = null;
					}
				} catch (Exception e) {
					// releasing the previous background is best effort
				}
				File file = new File(KKStoreTabHostActivity.themeDir + File.separator + backgroundFile);
				if (file.exists() && !file.isDirectory()) {
					textures.backgroundTexture = new l.h_2(new ImageTextureData(d0_2.d.absolute(file.getPath())));
					textures.backgroundRegion = new f_2(textures.backgroundTexture, 1, 1, 1022, 1022);
				}
			}

			if (textures.backgroundTexture != null)
				textures.backgroundTexture.d(2, 2);
			textures.particleTexture.d(2, 2);
			
			pointerPos = new p.i_2();
			ScreenInfo.update();
			// Created once and reused; later rebuilds only refresh j and k with the new screen
			// size.
			if (camera == null) {
				camera = new l.e_2(ScreenInfo.width, ScreenInfo.height);
			}
			camera.j = ScreenInfo.width;
			camera.k = ScreenInfo.height;
			camera.a.d(ScreenInfo.width / 2, ScreenInfo.height / 2, 0.0F);
			camera.b();

			if (spriteBatch == null) {
				spriteBatch = new e_2();
			}
			spriteBatch.l(camera.f);

			// A square with side max(width, height), centred on the screen, covers it in either
			// orientation; 1080x2400 gives a 2400 square at (-660, 0).
			waveBar = new WaveBar(ScreenInfo.width / 2.0F - (Math.max(ScreenInfo.width, ScreenInfo.height) / 2.0F),
					ScreenInfo.height / 2.0F - (Math.max(ScreenInfo.width, ScreenInfo.height) / 2.0F),
					Math.max(ScreenInfo.width, ScreenInfo.height), Math.max(ScreenInfo.width, ScreenInfo.height));
			// pivot shares the size object, so pivot.a is the bar width; an offset of 0 removes
			// the extra shift in offsetChange() and TouchHandler.a.
			waveBar.pivot = waveBar.size;
			waveBar.offset = 0;

			// A new WaveBar starts white, so the colour must be reapplied on every rebuild.
			waveBar.setColor(x_2.c);
			
			Random random = new Random();
			particles = new Particle[particleCount];
			
			for (int i = 0; i < particles.length; i++) {
				// Size in [6, 26) times scale.
				float size = (random.nextFloat() * 20.0f + 6.0f) * scale;
				float xPos = random.nextFloat() * (ScreenInfo.width);
				float nextFloat = random.nextFloat();
				float quarterHeight = ScreenInfo.height / 4.0F;
				float yPos = quarterHeight * 2.0F * nextFloat + quarterHeight;

			    // Must be a BubbleParticle, because the Particle constructor casts this.
			    particles[i] = new BubbleParticle (xPos, yPos, size, size);

				// touchHandler comes from create(), so create() must run before the first rebuild. This
				// repeats once per particle with the same result, and with particleCount 0 the
				// handler keeps its old values. A 1080 wide screen and a 2400 bar give offsetX
				// -660 and maxStep 330.
				float barOffset = touchHandler.dragStart = touchHandler.engine.waveBar.size.a;
				touchHandler.offsetX = (ScreenInfo.width - barOffset) / 2;
				touchHandler.maxStep = Math.abs((ScreenInfo.width - barOffset) / 4);
			   }

			state = 2;
		}
		
		if (state == 2) {
			
			// timeScale scales the elapsed time used by every particle move and fade below.
			delta = d0_2.b.d() * timeScale;
			
			// Map the accelerometer axes to the current display rotation (in degrees)
			if (d0_2.c.i() != Configuration.ORIENTATION_LANDSCAPE) {
				 switch(d0_2.c.j()){
				 case 0:
					 tilt.a = -d0_2.c.f();
					 tilt.b = d0_2.c.g();
					 break;
				 case 90:
					 tilt.a = -d0_2.c.g();
					 tilt.b = -d0_2.c.f();
					 break;
				 case 180:
					 tilt.a = d0_2.c.f();
					 tilt.b = -d0_2.c.g();
					 break;
				 case 270:
					 tilt.a = d0_2.c.g();
					 tilt.b = d0_2.c.f();
					 break;
				 }
			}
			
			switch(d0_2.c.j()){
			 case 0:
				 tilt.a = d0_2.c.g();
				 tilt.b = d0_2.c.f();
				 break;
			 case 90:
				 tilt.a = -d0_2.c.f();
				 tilt.b = d0_2.c.g();
				 break;
			 case 180:
				 tilt.a = -d0_2.c.g();
				 tilt.b = -d0_2.c.f();
				 break;
			 case 270:
				 tilt.a = d0_2.c.f();
				 tilt.b = -d0_2.c.g();
				 break;
			}

			tiltTarget.b(tilt);
			tilt.a *= tiltGain;
			tilt.b *= tiltGain;
			
		    // Cleared to opaque black every frame before anything is drawn.
		    GLES20.glClearColor(0, 0, 0, 1);
		    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
			
			spriteBatch.b();
			spriteBatch.a();
			
			waveBar.position.a = (waveBar.target.a - waveBar.position.a) * 0.1f + waveBar.position.a;
			// Without a background region the bar is skipped, but the particles still draw.
			if (textures.backgroundRegion != null)
				waveBar.draw(spriteBatch, textures.backgroundRegion);
			
			spriteBatch.g();
			spriteBatch.f();
			spriteBatch.a();
			spriteBatch.j(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
				for (int i = 0; i < particles.length; i++) {
				Particle particle;
				// target carries the drift path and position is target minus a smoothed tilt
				// offset, so tilt shifts where the particle shows without bending its path.
				if (springMode) {
					particle = particles[i];
					
					particle.target.a += (particle.velocity.a + particle.acceleration.a) * delta;
					particle.target.b += (particle.velocity.b + particle.acceleration.b) * delta;
					// spring the smoothed offset towards the device tilt
					particle.smoothed.a = particle.smoothed.a + (tiltTarget.a * particle.stiffness - particle.smoothed.a)
							* particle.damping;
					// Each frame closes damping, 10%, of the gap: a goal of 20 from 0 gives 2,
					// then 3.8, then 5.42. The rate is per frame, not per delta.
					particle.smoothed.b = particle.smoothed.b + (tiltTarget.b * particle.stiffness - particle.smoothed.b)
							* particle.damping;

					particle.step.a = particle.target.a - particle.smoothed.a;
					particle.step.b = particle.target.b - particle.smoothed.b;

					particle.position.a = particle.step.a;
					particle.position.b = particle.step.b;

					// Friction 0.92 per frame leaves about 43% of a touch push after 10 frames.
					particle.acceleration.a *= particle.friction;
					particle.acceleration.b *= particle.friction;
					// May call reset(), which re-randomises position, velocity and fade.
					particle.checkBounds();
				} else {
					particle = particles[i];
					particle.position.a += (particle.velocity.a + particle.acceleration.a) * delta;
					particle.position.b += (particle.velocity.b + particle.acceleration.b) * delta;
					particle.acceleration.a *= particle.friction;
					particle.acceleration.b *= particle.friction;
					particle.checkBounds();
				}

				// Fading in-out
				particle.elapsed += delta;

				// lifetime is only ever set in [0.4, 2.0), so the divisor is never 0.
				float living = particle.elapsed / particle.lifetime;

				if (particle.elapsed >= particle.lifetime) {
					particle.alpha = particle.endAlpha;
					// Swapping the ends reverses the fade: 0 to 0.8 becomes 0.8 to 0 with delta
					// -0.8, then back again. elapsed restarts at 0, dropping any overshoot.
					if (particle.recycled) {
						float newEnd = particle.startAlpha;
						particle.alpha = particle.endAlpha;
						particle.startAlpha = particle.endAlpha;
						particle.endAlpha = newEnd;

						particle.alphaDelta = particle.endAlpha - particle.startAlpha;
						particle.elapsed = 0;
						particle.lifetime = particle.lifetime;
					}
				} else {
					particle.alpha = particle.startAlpha + particle.alphaDelta * living;
				}

				// With drawing off, particles still move and fade.
				if (drawParticles) {
					spriteBatch.k(particle.red, particle.green, particle.blue, particle.alpha);
					spriteBatch.e(textures.particleRegion,
							particle.position.a - particle.halfSize.a, particle.position.b - particle.halfSize.b,
							particle.halfSize.a, particle.halfSize.b, particle.width, particle.height,
							particle.scale, particle.scale);
				}
			}
			
			spriteBatch.j(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			spriteBatch.g();
			
			// limit the frame rate to fps
			try{
				long currentTime = System.currentTimeMillis();
				// Sleeps for what is left of the period: a 20 ms frame with a 33 ms period sleeps
				// 13 ms. lastFrameTime is read after the sleep, so the next frame is measured from
				// there.
				if ((currentTime - lastFrameTime) < framePeriod) {
					Thread.sleep(framePeriod - (currentTime - lastFrameTime));
					  lastFrameTime = System.currentTimeMillis();
				} else {
					lastFrameTime = System.currentTimeMillis();
			     }
			}catch(Throwable e){
				e.printStackTrace();
			}
		}
	}
	  
	 public LiveWallpaperEngine(AndroidLiveWallpaperService service, WallpaperSettings settings) {
		context = service;
		this.settings = settings;
	   }

	 @Override
	 public final void previewStateChange(boolean preview) {
		this.preview = preview;
	   }
	  
	 /**
	  * Both handlers act only in state 2, when render() has built the bar, particles, pointerPos and
	  * camera.
	  */
	 private final class TouchHandler implements o.a_2.b_2 {

		float dragStart = 0.0f;
		float offsetX = 0.0f;
		float velocityX = 0.0f;
		float maxStep = 0.0f;
		final LiveWallpaperEngine engine;
		
		private TouchHandler() {
			this.engine = LiveWallpaperEngine.this;
		}
		
		@Override
		public final void a(float amount) {
			if (engine.state == 2 && engine.animating) {
				if (!engine.preview && engine.followPivot) {
					if (amount != 0) {
						// Only the sign of amount counts, and each call steps 6. Steps in one
						// direction build velocityX, and offsetX stops moving once that exceeds
						// maxStep: for 330 that is 55 steps, 330 pixels. A step against the
						// build-up zeroes it without moving the bar.
						float step = amount > 0 ? 6.0f : -6.0f;
						velocityX += step;
						if (step < 0) {
							if (velocityX > 0)
								velocityX = 0;
							else if (velocityX >= -maxStep)
								offsetX += step;
						} else if (step > 0) {
							if (velocityX < 0)
								velocityX = 0;
							else if (velocityX <= maxStep)
								offsetX += step;
						}
						
						// Clamps offsetX to [width - pivot.a - offset, -offset], e.g. [-1320, 0]
						// for 1080 and a 2400 bar.
						if (offsetX >= -engine.waveBar.offset) {
							offsetX = -engine.waveBar.offset;
						} else if (offsetX <= ScreenInfo.width - engine.waveBar.pivot.a - engine.waveBar.offset) {
							offsetX = ScreenInfo.width - engine.waveBar.pivot.a - engine.waveBar.offset;
						}
					} else return;
				} else {
					// In preview or with followPivot off, the bar is centred, e.g. -660 for 1080
					// and 2400.
					offsetX = (ScreenInfo.width - dragStart) / 2;
				}

				engine.waveBar.target.a = offsetX;
			}
		}

		@Override
		public final void b(float x, float y) {
			if (engine.state == 2) {
				// A touch drops any scroll build-up.
				velocityX = 0;
				if (touchEnabled && drawParticles) {

					pointerPos.d(x, y, 0);
					camera.a(pointerPos, 0, 0, d0_2.b.f(),d0_2.b.e());
					
					// push away the particles near the touch point
					for (Particle particle : particles) {
						float xDiff = pointerPos.a - particle.position.a;
						float yDiff = pointerPos.b - particle.position.b;
						float distSq = xDiff * xDiff + yDiff * yDiff;
						
						float targetX, targetY;
							targetX = pointerPos.a;
							targetY = pointerPos.b;
						// Pushes only particles within sqrt(36000), about 190 units, of the touch.
						if (distSq < 36000.0f) {
							particle.angle = Math.atan2(yDiff, xDiff);
							// angle points from particle to touch, so the result points away: a
							// particle 100 left of the touch gets (-100 + 1) * 2 = -198. The push
							// grows with distance inside the radius and replaces the previous
							// acceleration.
							particle.acceleration.a = (float) (particle.position.a + Math.cos(particle.angle)
									- targetX) * particle.speed;
							particle.acceleration.b = (float) (particle.position.b + Math.sin(particle.angle)
									- targetY) * particle.speed;
						}
					 }
				}
			}
		}

	  }
	}
