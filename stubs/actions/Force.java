// Stand-in for the game engine's move-to action: moves its actor to its target over its duration.
package actions;

public class Force extends Action {
    private float targetX;
    private float targetY;
    private boolean moveX;
    private boolean moveY;
    private float startX;
    private float startY;
    private float duration;
    private float time;
    private boolean began;

    /** Horizontal target. */
    public void setAmountX(float x) {
        setX(x);
    }

    public void setX(float x) {
        targetX = x;
        moveX = true;
    }

    /** Vertical target. */
    public void setY(float y) {
        targetY = y;
        moveY = true;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
    }

    @Override
    public boolean act(float delta) {
        if (!began) {
            began = true;
            startX = actor.getX();
            startY = actor.getY();
        }
        time += delta;
        float done = duration <= 0 ? 1 : Math.min(1, time / duration);
        // Only axes given a target move here, unlike libGDX's move-to action, which sets both
        // coordinates each frame.
        if (moveX) {
            actor.setX(startX + (targetX - startX) * done);
        }
        if (moveY) {
            actor.setY(startY + (targetY - startY) * done);
        }
        return done >= 1;
    }
}
