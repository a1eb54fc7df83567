/*
 * Shows the angle in the unit chosen in preferences. The stored unit is matched against localized
 * labels, and the degrees are converted to that unit. The formatted value and the uppercased unit
 * are written to the angle text on the main thread. A null lookup leaves the text unchanged.
 */
package compass.ui

import com.telriro.compass.R
import com.telriro.compass.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rc.AngleResult
import prefs.PrefsHelper

class UpdateUnitAngleTextJob(
    private val activity: MainActivity,
    private val angle: AngleResult
) {

    suspend fun run() {
        val defaultUnitAngle = activity.getString(R.string.unit_degree_short)
        val unitAngle = PrefsHelper[activity, PREF_UNIT_ANGLE, defaultUnitAngle] ?: return
        // Only the view write is switched to the main thread; the preference read stays on the
        // caller's context.
        withContext(Dispatchers.Main) {
            // An unmatched stored unit falls back to degrees but still gets its own label
            // appended.
            activity.binding.angleText.text = when {
                unitAngle == activity.getString(R.string.unit_degree_short) -> activity.getString(
                    R.string.angle_degrees,
                    angle.degrees
                )
                
                unitAngle == activity.getString(R.string.unit_radian_short) -> activity.getString(
                    R.string.angle_radians,
                    Math.toRadians(angle.degrees.toDouble()).toFloat()
                )
                
                unitAngle == activity.getString(R.string.unit_milliradian_short) -> activity.getString(
                    R.string.angle_milliradian,
                    angle.degrees * MILLIRADIAN_FACTOR
                )
                
                unitAngle == activity.getString(R.string.unit_gradian_short) -> activity.getString(
                    R.string.angle_gradians,
                    angle.degrees * GRADIAN_FACTOR
                )
                
                else -> activity.getString(R.string.angle_degrees, angle.degrees)
            } + " ${unitAngle.uppercase()}"
        }
    }

    private companion object {
        const val PREF_UNIT_ANGLE = "pref_unit_angle"
        /**
         * Milliradians per degree, 1000π/180; for example, 90° gives about 1570.8.
         */
        const val MILLIRADIAN_FACTOR = 17.453293f
        /**
         * Gradians per degree, 400/360; for example, 90° gives 100.
         */
        const val GRADIAN_FACTOR = 400f / 360f
    }
}
