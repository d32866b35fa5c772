// Stand-in for the engine's native-library loader: nothing native here, it records that it ran.
package launcher.crop.util;

public final class Initializer {
    public static int runs;

    public static void initialize() {
        runs++;
    }
}
