// Stand-in for the game engine's orthographic camera: position, viewport, zoom and the combined matrix.
package graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthoCamera {
    public final Vector3 position = new Vector3();
    public final Vector3 direction = new Vector3(0, 0, -1);
    public final Vector3 up = new Vector3(0, 1, 0);
    public float zoom = 1;
    public float viewportWidth;
    public float viewportHeight;
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 view = new Matrix4();
    public final Matrix4 combined = new Matrix4();

    /**
     * Near and far stay fixed at 0 and 100, the libGDX defaults, and unlike libGDX no inverse
     * matrix or frustum is updated.
     */
    public void update() {
        float halfWidth = zoom * viewportWidth / 2;
        float halfHeight = zoom * viewportHeight / 2;
        projection.setToOrtho(-halfWidth, halfWidth, -halfHeight, halfHeight, 0, 100);
        view.setToLookAt(position, new Vector3(position).add(direction), up);
        combined.set(projection).mul(view);
    }
}
