package app;

/**
 * Work a renderer hands each frame's time to.
 */
public interface Updatable {
    void update(float delta);
}
