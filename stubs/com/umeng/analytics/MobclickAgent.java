// Stand-in for the umeng analytics SDK's event reporter: records and logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public record Event(String id, Map params) {
    }

    public static final List<Event> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId, Map params) {
        events.add(new Event(eventId, params));
        Log.i("MobclickAgent", eventId + " " + params);
    }

    private MobclickAgent() {
    }
}
