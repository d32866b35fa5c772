/*
 * A bare View for the Bluetooth switch, built from a context alone.
 */
package com.gn8.launcher.switchwidget.switchtemplate;

import android.content.Context;
import android.view.View;

// The Bluetooth switch view.
public class BluetoothSwitch extends View {

    public BluetoothSwitch(Context context) {
        super(context);
    }
}
