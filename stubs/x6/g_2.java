// Stand-in for the Kotlin coroutine library's Channel interface and its factory (default buffer capacity).
package x6;

public interface g_2 {
    a_2 A0 = new a_2();

    final class a_2 {
        /** The default buffer capacity: 64 unless kotlinx.coroutines.channels.defaultBuffer says otherwise. */
        public static int a() {
            return Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
        }
    }
}
