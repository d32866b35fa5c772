package wallpaper.scene;

import p.g_2;
import p.h_2;

/**
 * Base sprite with a position, a size, bounds centred on the position and a velocity.
 */
public class Sprite {
	public final h_2 position;
	public float width, height;
	public final g_2 bounds;
	public final h_2 velocity;
	
	public Sprite(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		position = new h_2(x, y);
		// With x=100 and width=20 the left edge is 90, so position stays at the centre of bounds.
		bounds = new g_2(x - width / 2, y - height / 2, width, height);
		velocity = new h_2();
	}
}
