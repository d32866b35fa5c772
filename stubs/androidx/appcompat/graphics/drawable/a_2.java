// Stand-in for shrunk library helpers: a one-entry map and an interpolation step.
package androidx.appcompat.graphics.drawable;

import java.util.HashMap;

public final class a_2 {
    public static HashMap l(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** (a - b) * c + d */
    public static float g(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    private a_2() {
    }
}
