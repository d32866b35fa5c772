// Stand-in for the game engine's Android input: accelerometer, display rotation, natural orientation and
// the processor that gets the surface's touches.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import core.GestureListener;

public final class h_2 implements SensorEventListener {
    private final Context context;
    private volatile float accelerometerX;
    private volatile float accelerometerY;
    GestureListener processor;

    public h_2(Context context) {
        this.context = context;
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            // Registered once and never unregistered, unlike libGDX, which registers only when its
            // config asks for the accelerometer and unregisters on pause.
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Raw axes are stored, whereas libGDX swaps x and y (negating one) on devices whose
        // natural orientation is landscape.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerX = event.values[0];
            accelerometerY = event.values[1];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Accelerometer x. */
    public float c() {
        return accelerometerX;
    }

    public float f() {
        return accelerometerX;
    }

    /** Accelerometer y. */
    public float d() {
        return accelerometerY;
    }

    public float g() {
        return accelerometerY;
    }

    /** The device's natural orientation, as Configuration.ORIENTATION_LANDSCAPE or ORIENTATION_PORTRAIT. */
    public int i() {
        int rotation = rotation();
        boolean turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return landscape != turned ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }

    /** The display's rotation in degrees. */
    public int j() {
        return rotation() * 90;
    }

    private int rotation() {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    public void s(GestureListener processor) {
        this.processor = processor;
    }
}
