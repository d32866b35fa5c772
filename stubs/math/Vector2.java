// Stand-in for the game engine's two-dimensional vector.
package math;

public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float distance(Vector2 other) {
        return (float) Math.hypot(other.x - x, other.y - y);
    }
}
