/*
 * Turns accelerometer events into onShake calls on the registered ShakeListener; other sensor
 * types and accuracy changes are ignored, and every qualifying event fires again with no gap
 * enforced between calls.
 */
package com.fenralia.ananzu.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 手机摇晃侦听类
 */
public class ShakeDetector implements SensorEventListener {

    private Context context;

    ShakeListener listener;

    public ShakeDetector(Context context) {
        this.context = context;
    }

    public void setShakeListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {

            // 17 is in m/s² per axis: values (2, 18, 9) fire, (-16, 16, 9.8) do not.
            if ((Math.abs(values[0]) > 17 || Math.abs(values[1]) > 17 || Math.abs(values[2]) > 17)) {
                if (listener != null) {
                    listener.onShake();
                }
            }
        }
    }
}
