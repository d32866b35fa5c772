// Stand-in for the game engine's mesh: keeps vertices and indices; each render records one draw of the
// vertices' bounds.
package geometry;

import glsl.Shader;

import render.SpriteBatch;

public final class VertexMesh {
    private final int stride;
    private float[] vertices = new float[0];
    private short[] indices = new short[0];

    public VertexMesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttrib... attributes) {
        int components = 0;
        for (VertexAttrib attribute : attributes) {
            components += attribute.numComponents;
        }
        this.stride = components;
    }

    public void setVertices(float[] vertices) {
        this.vertices = vertices.clone();
    }

    public void setIndices(short[] indices) {
        this.indices = indices.clone();
    }

    /**
     * Unlike libGDX's Mesh, which issues a GL draw, this ignores the shader and records one
     * SpriteBatch.frame entry spanning the vertices' x,y bounds.
     */
    public void render(int primitiveType, Shader shader) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < vertices.length; i += stride) {
            minX = Math.min(minX, vertices[i]);
            maxX = Math.max(maxX, vertices[i]);
            minY = Math.min(minY, vertices[i + 1]);
            maxY = Math.max(maxY, vertices[i + 1]);
        }
        SpriteBatch.frame.add(new SpriteBatch.Draw("mesh of " + indices.length + " indices, primitive " + primitiveType,
                minX, minY, maxX - minX, maxY - minY, 1, 1, 1, 1));
    }

    public void dispose() {
    }
}
