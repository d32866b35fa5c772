/*
 * Checks UsageStatsHelper against Robolectric's shadow usage stats manager. Events and per-package
 * stats are loaded into the shadow, then the results of the helper's foreground queries and its
 * day keys are compared with the expected values.
 */
package usage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents.Event;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UsageStatsHelperTest {

    @Test
    public void foregroundQueriesKeepOnlyForegroundEntries() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowUsageStatsManager usm = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
        // Four events of package p at 1000, 1100, 1200 and 1300 ms, with classes C0 to C3 in that
        // order.
        int[] types = {Event.ACTIVITY_RESUMED, Event.USER_INTERACTION, Event.ACTIVITY_PAUSED, Event.ACTIVITY_RESUMED};
        for (int i = 0; i < types.length; i++) {
            usm.addEvent(EventBuilder.buildEvent().setPackage("p").setClass("C" + i)
                    .setTimeStamp(1000 + i * 100).setEventType(types[i]).build());
        }
        // Both entries span 1100 to 1900 ms; they differ only in foreground time, 50 against 0.
        usm.addUsageStats(UsageStatsManager.INTERVAL_BEST, stats("used", 50));
        usm.addUsageStats(UsageStatsManager.INTERVAL_BEST, stats("idle", 0));

        // The window from 1000 to 1250 holds C0, C1 and C2. C1 is a user interaction rather than a
        // resume or pause, so only C0 and C2 are returned, in time order. C3, at 1300, falls
        // outside the window.
        ArrayList<Event> events = UsageStatsHelper.queryForegroundEvents(context, 1000, 1250);
        assertEquals(2, events.size());
        assertEquals("C0", events.get(0).getClassName());
        assertEquals(Event.ACTIVITY_PAUSED, events.get(1).getEventType());
        assertEquals("C2", events.get(1).getClassName());

        // The idle package has no foreground time, so only the used one is kept.
        ArrayList<UsageStats> stats = UsageStatsHelper.queryForegroundStats(context, 1000, 2000);
        assertEquals(1, stats.size());
        assertEquals("used", stats.get(0).getPackageName());
    }

    @Test
    public void dayKeysAreYesterdayThenToday() {
        // Each key is a day written as yyyyMMdd and parsed to an int; index 0 holds yesterday and
        // index 1 today.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
        int[] keys = UsageStatsHelper.getDayKeys();
        assertEquals(Integer.parseInt(LocalDate.now().minusDays(1).format(f)), keys[0]);
        assertEquals(Integer.parseInt(LocalDate.now().format(f)), keys[1]);
    }

    /**
     * Stats for one package with fixed first and last timestamps and the given foreground
     * milliseconds.
     */
    private static UsageStats stats(String pkg, long foreground) {
        return UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(1100)
                .setLastTimeStamp(1900).setTotalTimeInForeground(foreground).build();
    }
}
