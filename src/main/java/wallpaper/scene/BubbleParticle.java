/*
 * Re-seeds a bubble that left the screen, placing it back on screen with fresh velocity and a new
 * fade, so the particle array is reused rather than rebuilt.
 */
package wallpaper.scene;

import com.launcher.sidebar.ScreenInfo;

import java.util.Random;

final class BubbleParticle extends Particle {
	BubbleParticle(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	@Override
	protected final void reset() {
		Random random = new Random();
		position.a = random.nextFloat() * (ScreenInfo.width);
		float nextFloat = random.nextFloat();
		float quarterHeight = ScreenInfo.height / 4.0F;
		// With height 2400, quarterHeight is 600, so y lands between 600 and 1800.
		position.b = quarterHeight * 2.0F * nextFloat + quarterHeight;
		target.a = position.a;
		target.b = position.b;
		float velocityX = random.nextFloat() * 70 + 10;
		float velocityY = random.nextFloat() * 15 + 5;
		velocity.a = velocityX;
		velocity.b = velocityY;
		startVelocity.a = velocity.a;
		startVelocity.b = velocity.b;
		acceleration.a = 0;
		acceleration.b = 0;
		alpha = random.nextFloat() * 0.6f + 0.4f;
		float fadeTo = random.nextFloat() * 0.4f + 0.6f;
		float duration = random.nextFloat() * 1.6f + 0.4f;

		// Each reset fades in from transparent towards fadeTo (0.6 to 1).
		alpha = 0;
		startAlpha = 0;
		endAlpha = fadeTo;
		alphaDelta = endAlpha - startAlpha;
		elapsed = 0;
		lifetime = duration;
		recycled = true;
	}

}
