package app;

import com.android.billingclient.api.d0_2;

import render.RenderAdapter;

/**
 * A renderer that hands each frame's time to its updatable; the subclass creates the scene.
 */
public abstract class BaseRenderer extends RenderAdapter {
    private Updatable updatable;

    public final void setUpdatable(Updatable updatable) {
        this.updatable = updatable;
    }

    @Override
    public void render() {
        if (updatable != null) {
            updatable.update(d0_2.b.getDeltaTime());
        }
    }
}
