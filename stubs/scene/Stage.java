// Stand-in for the game engine's stage: holds actors, acts them with the frame time and draws them.
package scene;

import com.android.billingclient.api.d0_2;

import render.SpriteBatch;
import utils.Array;

public final class Stage {
    private final Array<Actor> actors = new Array<>();
    private final SpriteBatch batch = new SpriteBatch();

    public void addActor(Actor actor) {
        actors.add(actor);
    }

    public Array<Actor> getActors() {
        return actors;
    }

    public void act() {
        float delta = d0_2.b.getDeltaTime();
        for (Actor actor : actors) {
            actor.act(delta);
        }
    }

    public void draw() {
        batch.begin();
        for (Actor actor : actors) {
            actor.render(batch, 1f);
        }
        batch.end();
    }

    public void dispose() {
        batch.dispose();
    }
}
