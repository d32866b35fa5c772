// Stand-in for the Kotlin coroutine library's thread-context install and restore.
package kotlinx.coroutines.internal;

import i6.f_2;

public final class z_2 {
    /** Returned when there is no thread context to restore. */
    public static final Object a_5 = new Object();

    /** Installs the context's thread value and returns the old one, or a_5 when the context has none. */
    public static Object c(f_2 context, Object countOrElement) {
        if (Integer.valueOf(0).equals(countOrElement) || context.local == null) {
            return a_5;
        }
        Object old = context.local.get();
        context.local.set(context.value);
        return old;
    }

    public static void a(f_2 context, Object oldValue) {
        if (oldValue != a_5) {
            context.local.set(oldValue);
        }
    }

    private z_2() {
    }
}
