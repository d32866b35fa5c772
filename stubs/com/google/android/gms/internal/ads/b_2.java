// Stand-in for a shrunk library helper that reads a usage record.
package com.google.android.gms.internal.ads;

import android.app.usage.UsageStats;

public final class b_2 {
    /** The package's time in the foreground. */
    public static long h(UsageStats stats) {
        return stats.getTotalTimeInForeground();
    }

    private b_2() {
    }
}
