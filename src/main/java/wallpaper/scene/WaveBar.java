/*
 * Draws the background region at its position, tinted by setColor, then sets the batch tint back
 * to white so later draws are untinted.
 */
package wallpaper.scene;

import android.graphics.Color;

import m.e_2;
import m.f_2;

import p.h_2;

public final class WaveBar extends Sprite {
	float offset = 1f;
	h_2 pivot;
	final h_2 size;
	final h_2 target;
	private float r = 1, g = 1, b = 1, a = 1;
	
	public WaveBar(float x, float y, float width, float height) {
		super(x, y, width, height);
		size = new h_2(width, height);
		target = new h_2(x, y);
	}

	public final void draw(e_2 batch, f_2 region) {
		batch.k(r, g, b, a);
		batch.d(region, position.a, position.b, bounds.c, bounds.d);
		batch.k(1, 1, 1, 1);
	}
	
	/**
	 * Alpha stays 1, and -1 gives white.
	 */
	public final void setColor(int color) {
      r = Color.red(color) / 255f;
      g = Color.green(color) / 255f;
      b = Color.blue(color) / 255f;
	}
}
