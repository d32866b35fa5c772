// Stand-in for the ironsource ad SDK's shrunk web controller.
package com.ironsource.sdk.controller;

public class t_2 {
    private String message;

    /** Hands the controller a message. */
    public static void a(t_2 controller, String message) {
        controller.message = message;
    }

    public String getMessage() {
        return message;
    }
}
