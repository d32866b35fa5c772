// Stand-in for the game engine's scene actor: a position, a size and actions. As the callers use them,
// offsetY is the horizontal position and offsetX the vertical one.
package scene;

import java.util.ArrayList;
import java.util.List;

import actions.Action;
import render.SpriteBatch;

public class Actor {
    private float offsetX;
    private float offsetY;
    private float width;
    private float height;
    private final List<Action> actions = new ArrayList<>();

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void clearActions() {
        actions.clear();
    }

    /** Runs the actions; a finished one is removed. */
    public void act(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (action.act(delta)) {
                actions.remove(action);
            }
        }
    }

    public void render(SpriteBatch batch, float parentAlpha) {
    }
}
