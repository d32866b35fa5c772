// Stand-in for the Open Measurement SDK's entry point.
package com.iab.omid.library.taboola;

import android.content.Context;

public final class Omid {
    private static boolean active;

    /**
     * Only records activation, while the SDK also sets itself up with the application context.
     */
    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    private Omid() {
    }
}
