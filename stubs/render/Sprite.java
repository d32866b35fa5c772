// Stand-in for the game engine's sprite: a texture to draw.
package render;

import graphics.Texture;

public class Sprite {
    private final Texture texture;

    public Sprite(Texture texture) {
        this.texture = texture;
    }

    public Texture getTexture() {
        return texture;
    }
}
