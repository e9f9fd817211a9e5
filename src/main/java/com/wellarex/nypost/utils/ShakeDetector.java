/*
 * SensorEventListener whose two callbacks are empty, so registering it ignores every reading and
 * accuracy change.
 */
package com.wellarex.nypost.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {

  @Override public void onSensorChanged(SensorEvent event) {

  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }
}
