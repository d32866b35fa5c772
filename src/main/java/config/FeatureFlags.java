package config;

/**
 * Switches for features still being tried out; all off by default.
 */
public final class FeatureFlags {
    public static boolean enabled;

    private FeatureFlags() {
    }
}
