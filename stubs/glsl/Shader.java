// Stand-in for the game engine's shader program: reads both sources and keeps the uniforms set, by name;
// compiles nothing.
package glsl;

import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.math.Matrix4;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class Shader {
    public final Map<String, Object> uniforms = new HashMap<>();
    public int binds;
    private final StringBuilder log = new StringBuilder();

    public Shader(AndroidFileHandle vertexShader, AndroidFileHandle fragmentShader) {
        read(vertexShader);
        read(fragmentShader);
    }

    private void read(AndroidFileHandle file) {
        try {
            if (file.readString().trim().isEmpty()) {
                log.append(file).append(" is empty. ");
            }
        } catch (IOException e) {
            log.append("Can't read ").append(file).append(": ").append(e.getMessage()).append(". ");
        }
    }

    /**
     * True whenever both sources were read and aren't blank; unlike libGDX's ShaderProgram,
     * nothing is compiled or linked, so shader errors never show.
     */
    public boolean isCompiled() {
        return log.length() == 0;
    }

    public String getLog() {
        return log.toString();
    }

    public void bind() {
        binds++;
    }

    public void setUniformMatrix(String name, Matrix4 matrix) {
        uniforms.put(name, new Matrix4(matrix));
    }

    public void setUniformVector2(String name, float x, float y) {
        uniforms.put(name, new float[]{x, y});
    }

    public void setUniformInt(int value, String name) {
        uniforms.put(name, value);
    }

    public void setPositions(float[] positions) {
        uniforms.put("positions", positions.clone());
    }

    public void setTime(float time) {
        uniforms.put("time", time);
    }

    public void dispose() {
    }
}
