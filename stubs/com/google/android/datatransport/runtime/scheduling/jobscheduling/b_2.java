// Stand-in for a shrunk library helper that reads a usage record.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.usage.UsageStats;

public final class b_2 {
    /** The time the package was last used. */
    public static long j(UsageStats stats) {
        return stats.getLastTimeUsed();
    }

    private b_2() {
    }
}
