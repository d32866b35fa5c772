// Stand-in for the ad SDK's shrunk logger: each call writes one Android log line.
package com.taboola.android.utils;

import android.util.Log;

public final class d_2 {
    public static void c(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void o(String tag, String message) {
        Log.w(tag, message);
    }

    private d_2() {
    }
}
