// Stand-in for the game engine's image actor: draws its texture at its position and size.
package ui;

import graphics.Texture;
import render.SpriteBatch;
import scene.Actor;

public final class BackgroundSprite extends Actor {
    private final Texture texture;

    public BackgroundSprite(Texture texture) {
        this.texture = texture;
        setWidth(texture.getWidth());
        setHeight(texture.getHeight());
    }

    @Override
    public void render(SpriteBatch batch, float parentAlpha) {
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
