/*
 * Reads app usage from the system UsageStatsManager over a time range. One method returns the raw
 * resume and pause events, and another returns aggregated per-app stats for apps with foreground
 * time. A third gives yesterday's and today's dates as integer keys. Both formatters are static
 * and shared by every caller.
 */
package usage;

import android.annotation.TargetApi;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class UsageStatsHelper {

    public static SimpleDateFormat dayFormat =  new SimpleDateFormat("yyyyMMdd");
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("M-d-yyyy HH:mm:ss");

    // Returns yesterday and today as yyyyMMdd numbers, in that order.
    public static int[] getDayKeys() {
        // Yesterday comes from a Calendar moved back one day of the month, and Calendar rolls this
        // across month and year boundaries.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date today = new Date();
        Date yesterday = calendar.getTime();
        int[] dayKeys = new int[2];
        // Parsing the yyyyMMdd text gives an eight-digit int, so later days compare as larger
        // numbers.
        dayKeys[0] = Integer.valueOf(dayFormat.format(yesterday));
        dayKeys[1] = Integer.valueOf(dayFormat.format(today));
        return dayKeys;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ArrayList<UsageEvents.Event> queryForegroundEvents(Context context, long beginTime, long endTime) {
        ArrayList<UsageEvents.Event> result = new ArrayList<>();
        dateTimeFormat.format(beginTime);
        dateTimeFormat.format(endTime);
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents usageEvents = mUsageStatsManager.queryEvents(beginTime, endTime);
        while (usageEvents.hasNextEvent()) {
            // A fresh Event is needed on each pass because getNextEvent fills the object it is
            // given. Reusing one object would leave the list holding that same object many times.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            // Any event that is neither a resume nor a pause is skipped, and a range with no such
            // events yields an empty list.
            if (event.getEventType() != UsageEvents.Event.ACTIVITY_RESUMED && event.getEventType() != UsageEvents.Event.ACTIVITY_PAUSED) continue;
            event.getTimeStamp();
            event.getClassName();
            event.getEventType();
            result.add(event);
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ArrayList<UsageStats> queryForegroundStats(Context context, long beginTime, long endTime) {
        dateTimeFormat.format(beginTime);
        dateTimeFormat.format(endTime);
        ArrayList<UsageStats> result = new ArrayList<>();
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The returned map is keyed by package name, and each value holds that package's stats
        // aggregated across the range.
        Map<String, UsageStats> statsMap = mUsageStatsManager.queryAndAggregateUsageStats(beginTime, endTime);
        for (Map.Entry<String, UsageStats> stats : statsMap.entrySet()) {
            UsageStats tmp = stats.getValue();
            // Packages with no foreground time in the range are left out of the result.
            if (tmp.getTotalTimeInForeground() > 0) {
                result.add(tmp);
                com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.j(tmp);
                com.google.android.gms.internal.ads.b_2.h(tmp);
            }
        }
        return result;
    }
}
