// Stand-in for the game engine's repeat action: runs its action count times, or forever for -1.
package actions;

import scene.Actor;

public class ForceChain extends Action {
    private Action action;
    private int count;
    private int executed;

    public void setCount(int count) {
        this.count = count;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        action.setActor(actor);
    }

    @Override
    public void restart() {
        executed = 0;
        action.restart();
    }

    @Override
    public boolean act(float delta) {
        // Count 0 still runs the action once here; libGDX's repeat action finishes without running
        // it.
        if (!action.act(delta)) {
            return false;
        }
        executed++;
        if (count != -1 && executed >= count) {
            return true;
        }
        action.restart();
        return false;
    }
}
