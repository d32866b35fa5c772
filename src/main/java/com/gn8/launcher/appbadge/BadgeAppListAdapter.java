package com.gn8.launcher.appbadge;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

// The badge settings' app list. Its dialog asks for notification access.
public class BadgeAppListAdapter {

    private final Context context;

    public BadgeAppListAdapter(Context context) {
        this.context = context;
    }

    // Opens the system's notification-access settings.
    public static void handleDialogClick(BadgeAppListAdapter adapter) {
        adapter.context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
