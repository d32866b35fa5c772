// Stand-in for the game engine's scene actor: a position, a size and actions.
package scene;

import java.util.ArrayList;
import java.util.List;

import actions.Action;
import render.SpriteBatch;

/**
 * Removing a finished action in act, or clearing all of them, leaves each action's actor set,
 * unlike libGDX, where both set it back to null.
 */
public class Actor {
    private float x;
    private float y;
    private float width;
    private float height;
    private final List<Action> actions = new ArrayList<>();

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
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
