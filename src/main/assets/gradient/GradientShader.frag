#ifdef GL_ES
precision mediump float;
#endif

uniform vec2 resolution;
uniform int pointerCount;
uniform vec2 positions[2];
uniform float time;

// Each point lights the screen around it; the light breathes slowly with time.
void main() {
    vec2 uv = gl_FragCoord.xy / resolution;
    vec3 color = vec3(0.1, 0.1, 0.2);
    for (int i = 0; i < 2; i++) {
        if (i < pointerCount) {
            float d = distance(gl_FragCoord.xy, positions[i]) / resolution.y;
            color += vec3(0.6 - 0.3 * float(i), 0.3, 0.5 + 0.3 * float(i)) * (0.4 + 0.1 * sin(time * 60.0)) / (1.0 + 8.0 * d);
        }
    }
    gl_FragColor = vec4(color * (0.8 + 0.2 * uv.y), 1.0);
}
