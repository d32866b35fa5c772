package wallpaper;

import graphics.Texture;

import render.Sprite;

public final class StarSprite extends Sprite {
    float scale;

    /**
     * Constructing one is enough to have it drawn, and layers draw in creation order.
     */
    public StarSprite(Texture texture, float scale, StarfieldController controller) {
        super(texture);
        this.scale = scale;
        // Registers itself in the controller's draw list
        controller.sprites.add(this);
    }
}
