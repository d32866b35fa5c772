// Stand-in for two library helpers under one shrunk name: a shared colour value and Kotlin's failure result.
package com.android.billingclient.api;

public final class x_2 {
    /** The colour the wave wallpaper tints its bar with. */
    public static int c;

    /** A failure result carrying the throwable. */
    public static Object d(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private x_2() {
    }
}
