/*
 * Draws a full-screen shader gradient. create compiles the shaders and builds a quad covering clip
 * space. Each render then clears the screen, passes the size, a time value and four position
 * floats to the shader, draws the quad and slides one x value sideways, bouncing at the screen
 * edges. create must run before render or dispose, which frees the mesh and shader.
 */
package app.gradient;

import android.opengl.GLES20;

import com.android.billingclient.api.d0_2;
import com.badlogic.gdx.math.Matrix4;

import geometry.VertexAttrib;
import geometry.VertexMesh;

import glsl.Shader;

import render.RenderAdapter;

public final class GradientBackground extends RenderAdapter {
    private Shader shader;
    private VertexMesh mesh;
    private Matrix4 projection;
    private float[] positions;
    private boolean forward = false;
    private float time;

    @Override
    public final void resize(int width, int height) {
    }

    @Override
    public final void create() {
        shader = new Shader(d0_2.d.a("gradient/Gradient.vert"), d0_2.d.a("gradient/GradientShader.frag"));
        if (!shader.isCompiled()) {
            throw new IllegalArgumentException("error" + shader.getLog());
        }
        // Four vertices of three floats each, and six indices forming two triangles of the quad.
        mesh = new VertexMesh(false, 4, 6, new VertexAttrib(1, 3, "a_position"));
        mesh.setVertices(new float[]{-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0});
        mesh.setIndices(new short[]{0, 1, 2, 2, 3, 0});
        projection = new Matrix4();


        // Read in pairs: 4/5 of the width and half the height, then 3/4 of the width and a y that
        // is 700 less than the first y.
        positions = new float[4];
        positions[0] = d0_2.b.f() * 4 / 5f;
        positions[1] = d0_2.b.e() / 2f;
        positions[2] = d0_2.b.f() * 3 / 4f;
        positions[3] = positions[1] - 700;
    }

    @Override
    public final void render() {
        GLES20.glViewport(0, 0, d0_2.b.f(), d0_2.b.e());
        GLES20.glClearColor(0.2F, 0.2F, 0.2F, 1);
        // Only color is cleared.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);

        shader.bind();
        shader.setUniformMatrix("u_projTrans", this.projection);
        shader.setUniformVector2("resolution", d0_2.b.f(), d0_2.b.e());
        shader.setUniformInt(2, "pointerCount");
        shader.setPositions(this.positions);
        shader.setTime(time);
        mesh.render(GLES20.GL_TRIANGLES, shader);
        // Time grows by 0.001 each frame and wraps to 0 once past 1000.
        time += (1.0 / 1000.0d);
        if (time > 1000) {
            time = 0;
        }

        // Bounce the moving point horizontally between the screen edges
        if (positions[2] + 1 * 0.1f > d0_2.b.f()) {
            forward = true;
        }
        if (positions[2] - 1 * 0.1f < 0) {
            forward = false;
        }


        // Index 0 copies index 2 each frame, so both x values move together by 0.1 per frame while
        // the y values stay fixed. For example, with a width of 1080 and x at 1079.95, the step
        // would pass 1080, so the direction turns left.
        if (forward) {
            positions[2] -= 1 * 0.1f;
            positions[0] = positions[2];
        } else {
            positions[2] += 1 * 0.1f;
            positions[0] = positions[2];
        }

    }

    @Override
    public final void dispose() {
        mesh.dispose();
        shader.dispose();
    }
}
