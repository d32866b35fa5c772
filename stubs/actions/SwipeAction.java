// Stand-in for the game engine's move-by action: moves its actor horizontally by an amount over a duration.
package actions;

public final class SwipeAction extends Action {
    private final float amount;
    private final float duration;
    private float time;
    private float done;

    public SwipeAction(float amount, float duration) {
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public void restart() {
        time = 0;
        done = 0;
    }

    @Override
    public boolean act(float delta) {
        time += delta;
        float now = duration <= 0 ? 1 : Math.min(1, time / duration);
        actor.setX(actor.getX() + amount * (now - done));
        done = now;
        return now >= 1;
    }
}
