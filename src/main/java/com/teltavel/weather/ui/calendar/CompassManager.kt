/*
 * Turns accelerometer and magnetometer readings into a heading for a pointer image and reports it
 * through the callback. start registers for both sensors at UI rate, and stop unregisters them.
 * Each event overwrites the stored copy for its own sensor. The two copies are then combined into
 * a rotation matrix, and the azimuth taken from it is shifted by screen rotation, mirrored and
 * offset by a fixed image angle. If no matrix can be built from the current pair, the event is
 * dropped and nothing is reported.
 */
package com.teltavel.weather.ui.calendar

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager

class CompassManager(context: Context, private val onAzimuthChange: (Float) -> Unit) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var accelerometerReading = FloatArray(3)
    private var magnetometerReading = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)
    /**
     * A fixed offset in degrees is added to every reported heading to match the angle at which the
     * pointer artwork is drawn.
     */
    private val pointerDefaultAngle = 146F

    fun start() {
        sensorManager.also { sm ->
            val accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val magneticField = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            accelerometer?.also { accel ->
                sm.registerListener(this, accel, SensorManager.SENSOR_DELAY_UI)
            }
            magneticField?.also { mag ->
                sm.registerListener(this, mag, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    private fun getScreenRotation(): Int {
        val rotation = windowManager.defaultDisplay.rotation
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Only the first three values are copied, overwriting the previous reading; the
                // other sensor's stored copy is reused as is.
                System.arraycopy(event.values, 0, accelerometerReading, 0, accelerometerReading.size)
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, magnetometerReading, 0, magnetometerReading.size)
            }
            else -> return
        }

        // 计算方向
        val hasMatrix = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading)
        // getRotationMatrix returns false when the readings cannot give a matrix, for example when
        // gravity is too weak, as in free fall.
        if (hasMatrix) {
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            val azimuthInRadians = orientationAngles[0]
            var azimuthInDegrees = Math.toDegrees(azimuthInRadians.toDouble()).toFloat()
            // getOrientation's azimuth converts to -180..180 degrees, and negative values are
            // moved into 0..360.
            if (azimuthInDegrees < 0) {
                azimuthInDegrees += 360f
            }

            // 根据屏幕旋转方向调整方位角
            var adjustedAzimuth = azimuthInDegrees + getScreenRotation()

            // 校正方位角方向，使其与设备朝向一致
            adjustedAzimuth = 360f - (adjustedAzimuth % 360f)

            // 加上指针图片的默认偏转角度
            adjustedAzimuth = (adjustedAzimuth + pointerDefaultAngle) % 360f
            // Example: an azimuth of -30 degrees becomes 330; rotation 0 keeps it at 330;
            // mirroring gives 30; adding 146 gives 176. An input that is a multiple of 360 mirrors
            // to 360, and the final % brings it back to 146.
            onAzimuthChange(adjustedAzimuth)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
