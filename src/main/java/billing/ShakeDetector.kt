/*
 * Registers a ShakeSensorListener for the default accelerometer at normal delay on construction,
 * and holds the acceleration readings and optional callback that listener works with.
 */
package billing

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Detects shakes from accelerometer readings.
 */
class ShakeDetector(context: Application) {

    var shakeAcceleration = 0f
    var listener: ShakeListener? = null

    init {
        // Hookup sensors for the accelerometer
        val sensorListener = ShakeSensorListener(this)
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        manager.registerListener(
            sensorListener,
            manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * Both readings start at SensorManager.GRAVITY_EARTH, standard gravity of about 9.81 m/s².
     */
    var currentAcceleration = SensorManager.GRAVITY_EARTH
    var lastAcceleration = SensorManager.GRAVITY_EARTH

    interface ShakeListener {
        fun onShake()
    }
}
