// Stand-in for the game engine's actor action: runs a little each frame until it is done.
package actions;

import scene.Actor;

public abstract class Action {
    protected Actor actor;

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    /** Advances by delta seconds; true when finished. */
    public abstract boolean act(float delta);

    public abstract void restart();
}
