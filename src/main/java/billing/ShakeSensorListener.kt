/*
 * Turns accelerometer samples into shake events, using fields of the ShakeDetector it feeds. Each
 * reading moves the current magnitude into lastAcceleration and stores the new magnitude.
 * shakeAcceleration decays by 0.9 and gains the change. Past 12, the listener is called and the
 * value reset to 0.
 */
package billing

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt

/** Feeds accelerometer readings to [ShakeDetector]; a sudden jump in acceleration is a shake. */
class ShakeSensorListener(private val detector: ShakeDetector) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        with(detector) {
            lastAcceleration = currentAcceleration
            currentAcceleration = sqrt(x * x + y * y + z * z)
            // For example, from a magnitude of 9.8 to 25: 0 × 0.9 + 15.2 = 15.2, which is over 12,
            // so it counts as a shake. Steady readings add 0 and let the value decay.
            shakeAcceleration = shakeAcceleration * 0.9f + (currentAcceleration - lastAcceleration)
            if (shakeAcceleration > SHAKE_THRESHOLD) {
                shakeAcceleration = 0f
                listener?.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private companion object {
        const val SHAKE_THRESHOLD = 12f
    }
}
