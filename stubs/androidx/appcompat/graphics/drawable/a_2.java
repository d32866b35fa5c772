// Stand-in for a shrunk library helper: a one-entry map.
package androidx.appcompat.graphics.drawable;

import java.util.HashMap;

public final class a_2 {
    public static HashMap l(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    private a_2() {
    }
}
