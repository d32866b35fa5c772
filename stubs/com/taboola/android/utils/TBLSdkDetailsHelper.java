// Stand-in for the ad SDK's app details helper.
package com.taboola.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class TBLSdkDetailsHelper {
    /** The app's versionName, or null when the package is unknown. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private TBLSdkDetailsHelper() {
    }
}
