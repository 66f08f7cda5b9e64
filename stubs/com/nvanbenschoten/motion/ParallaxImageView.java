package com.nvanbenschoten.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the Motion library's parallax image view (not served by any registry): while its
 * sensor manager is registered, the image shifts a little against the device's tilt, read from the
 * rotation-vector sensor; where the device has none it stays still.
 */
public class ParallaxImageView extends AppCompatImageView implements SensorEventListener {
    private static final float SHIFT_DP = 12f;

    private SensorManager sensorManager;

    public ParallaxImageView(Context context) {
        super(context);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerSensorManager() {
        if (sensorManager != null) {
            return;
        }
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensorManager = manager;
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        setTranslationX(0f);
        setTranslationY(0f);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        float shift = SHIFT_DP * getResources().getDisplayMetrics().density;
        // Pitch and roll in radians, at most about pi/2: the image moves up to the shift the other way.
        setTranslationX((float) (-Math.sin(orientation[2]) * shift));
        setTranslationY((float) (-Math.sin(orientation[1]) * shift));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The shift does not depend on accuracy.
    }
}
