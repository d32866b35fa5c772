package com.gn8.launcher.appbadge;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// The badge settings' app list. Its dialog asks for notification access.
public class BadgeAppListAdapter extends BaseAdapter {

    private final Context context;

    public BadgeAppListAdapter(Context context) {
        this.context = context;
    }

    // Opens the system's notification-access settings.
    public static void handleDialogClick(BadgeAppListAdapter adapter) {
        adapter.context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
