/*
 * Holds the motion and fade state that the engine's render loop advances each frame. Position
 * moves by velocity plus an acceleration that decays, and elapsed against lifetime drives the
 * alpha ramp. The constructor casts itself to BubbleParticle, so only that subclass can be built.
 * checkBounds() calls reset() on leaving the screen, and subclasses must override it because the
 * base version throws.
 */
package wallpaper.scene;

import com.launcher.sidebar.ScreenInfo;

import java.util.Random;

import p.h_2;

public class Particle extends Sprite {
	final h_2 step;
	/**
	 * Each frame multiplies acceleration by 0.92, so after 10 frames a touch push keeps about 0.43
	 * of its strength.
	 */
	float friction;
	double angle;
	h_2 acceleration = new h_2();
	float speed = 2.0f;
	h_2 halfSize;
	h_2 smoothed = new h_2();
	float stiffness = 10f;
	float damping = 0.1f;
	boolean recycled = false;
	final h_2 target;
	float red = 1f, green = 1f, blue = 1f, alpha = 1f;
	final h_2 startVelocity;
	float startAlpha = 1, endAlpha = 1;
	float alphaDelta = 0f;
	float lifetime = 0f;
	float elapsed = 0f;
	float scale = 1.0f;

	public Particle(float x, float y, float width, float height) {
		super(x, y, width, height);
		step = new h_2(x, y);
		target = new h_2(x, y);
		startVelocity = new h_2(0, 0.0f);
		friction = 0.92f;
		halfSize = new h_2(width / 2, height / 2);

		// Initial randomisation; every particle is created as a bubble
		BubbleParticle bubble = (BubbleParticle) this;
		Random random = new Random();
		bubble.target.b(bubble.position);
		float velocityX = random.nextFloat() * 70.0F + 10.0F;
		float velocityY = random.nextFloat() * 15.0F + 5.0F;
		bubble.velocity.a = velocityX;
		bubble.velocity.b = velocityY;
		bubble.startVelocity.a = bubble.velocity.a;
		bubble.startVelocity.b = bubble.velocity.b;
		// nextInt(6) gives 0 to 5, so stiffness is 6 to 11.
		bubble.stiffness = random.nextInt(6) + 6.0F;
		bubble.alpha = random.nextFloat() * 0.6F + 0.4F;
		float fadeTo = random.nextFloat() * 0.4F + 0.6F;
		float duration = random.nextFloat() * 1.6F + 0.4F;
		bubble.alpha = 0.0F;
		bubble.startAlpha = 0.0F;
		bubble.endAlpha = fadeTo;
		bubble.alphaDelta = fadeTo - 0.0F;
		bubble.elapsed = 0.0F;
		bubble.lifetime = duration;
		bubble.recycled = true;
	}
	
	protected void reset () {
		throw null;
	}
	
	/**
	 * Width 1080 and halfSize 10 give a reset when x is below -15 or above 1095; vertically only
	 * the bottom edge is checked.
	 */
	protected final void checkBounds() {
		if (position.a < -halfSize.a * scale * 1.5f 
				|| position.a > halfSize.a * scale * 1.5F + ScreenInfo.width) {
			reset();
		}
		if (position.b > halfSize.b * scale + ScreenInfo.height) {
			reset();
		}
	}
}
