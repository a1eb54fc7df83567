/*
 * Robolectric tests of the compass screen and settings: the chosen dial and its size, the heading
 * from sensor events, the angle text for each unit, the address label for each geocoder outcome,
 * the location permission flow, the menu and the settings list. AnyGeocoder shadows every Geocoder
 * with static result and error fields, so a test sets the answer before a location arrives.
 * waitFor is used wherever the label is filled asynchronously after a location update.
 */
package com.telriro.compass.app

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.content.Context
import android.hardware.Sensor
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.telriro.compass.R
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import compass.ui.CompassCallbacks
import compass.ui.UpdateUnitAngleTextJob
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import prefs.PrefsHelper
import rc.AngleResult
import java.io.IOException
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** J3 and J5: the compass screen and the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CompassScreenTest {
    @After fun tearDown() = resetApp()

    private fun screen() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test fun showsChosenDialSizedAndTurnedByTheHeading() {
        // Stored index 4 selects img_compass_5, the fifth dial.
        PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit().putInt("pref_default_dial", 4).apply()
        val activity = screen()
        shadowOf(getMainLooper()).idle()
        val compass = activity.uiComp.compassView
        assertEquals(R.drawable.img_compass_5, shadowOf(compass.drawable).createdFromResId)
        val area = activity.uiComp.flowEventView
        // The dial side is the smaller of the area width and 30% of its height, rounded; for
        // example a 720 px by 1000 px area gives min(720, 300) = 300.
        val side = minOf(area.measuredWidth.toFloat(), area.measuredHeight * 0.3f).let { Math.round(it) }
        assertEquals(side, (compass.layoutParams as ConstraintLayout.LayoutParams).width)
        assertEquals(side, compass.layoutParams.height)

        // Gravity lies along z and the field along minus x and minus z: the heading comes out as
        // 90 degrees, and the dial turns the opposite way, to -90.
        activity.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), floatArrayOf(0f, 0f, 9.81f)).build())
        activity.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD), floatArrayOf(-30f, 0f, -40f)).build())
        shadowOf(getMainLooper()).idle()
        assertEquals(-90f, compass.rotation, 0.01f)
        assertEquals("90 DEG", activity.binding.angleText.text.toString())
    }

    /**
     * For 90 degrees: pi/2 shows as 1.57 RAD, 1000 times pi/2 as 1570.8 MIL, 90 × 400 / 360 as
     * 100.0 GRAD, and degrees print without decimals.
     */
    @Test fun angleTextFollowsTheUnitSetting() {
        val activity = screen()
        val expected = mapOf("rad" to "1.57 RAD", "mil" to "1570.8 MIL", "grad" to "100.0 GRAD", "deg" to "90 DEG")
        for ((unit, text) in expected) {
            PrefsHelper.getPrefs(activity).edit().putString("pref_unit_angle", unit).apply()
            // After the unit preference changes, the job runs directly in a main-thread coroutine,
            // and idling the looper completes it before the check.
            MainScope().launch { UpdateUnitAngleTextJob(activity, AngleResult(90f)).run() }
            shadowOf(getMainLooper()).idle()
            assertEquals(text, activity.binding.angleText.text.toString())
        }
    }

    /** Every Geocoder answers what the test set. */
    @Implements(Geocoder::class)
    class AnyGeocoder {
        /**
         * A set error is thrown as IOException before result is considered; otherwise result,
         * possibly null, is returned.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address>? = error?.let { throw IOException(it) } ?: result

        companion object {
            /**
             * Static, so a test sets the answer without reaching the shadow instance that
             * Robolectric creates.
             */
            var result: List<Address>? = null
            var error: String? = null
        }
    }

    @Test @Config(shadows = [AnyGeocoder::class])
    fun addressLabelShowsEachGeocoderOutcome() {
        val activity = screen()
        val location = Location("gps").apply { latitude = 48.85; longitude = 2.35 }
        val label = activity.uiComp.tvAddressLabel
        fun received(expected: String) {
            // Clearing the label first lets waitFor tell the new text of this update apart from
            // the previous one.
            label.text = ""
            activity.onLocationChanged(location)
            waitFor { label.text.isNotEmpty() }
            assertEquals(expected, label.text.toString())
        }
        AnyGeocoder.result = listOf(Address(Locale.FRANCE).apply {
            thoroughfare = "Rue de Rivoli"; postalCode = "75001"; locality = "Paris"; adminArea = "IDF"; countryName = "France"
        })
        // The address reads as street, then postal code and locality, then admin area and country
        // joined by a space.
        received("Rue de Rivoli, 75001 Paris, IDF France")
        assertEquals(location, activity.lastLocation.value)
        // An empty list and an IOException give different messages: address not available versus
        // no address found.
        AnyGeocoder.result = emptyList()
        received(activity.getString(R.string.address_not_available))
        AnyGeocoder.error = "service down"
        received(activity.getString(R.string.no_address_found))
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The geocoder error is still set here, yet the label shows no connection, so the missing
        // network decides the message.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        received(activity.getString(R.string.internet_connection_not_available))
    }

    /**
     * On start the screen asks only for fine location; once the grant arrives with request code 1,
     * it reads the last known GPS fix into lastLocation.
     */
    @Test fun locationIsAskedForThenKept() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.0 }
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(1.0, activity.lastLocation.value!!.latitude, 0.0)
    }

    /**
     * A known location is set first, so RESULT_OK from the dials screen leads to a fresh address
     * lookup that fills the label.
     */
    @Test fun menuOpensDialsWhoseResultRefreshesTheAddress() {
        val activity = screen()
        activity.lastLocation.value = Location("gps")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_dials))
        val dials = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CompassDialsActivity::class.java.name, dials.intent.component!!.className)
        activity.uiComp.tvAddressLabel.text = ""
        shadowOf(activity).receiveResult(dials.intent, Activity.RESULT_OK, null)
        waitFor { activity.uiComp.tvAddressLabel.text.isNotEmpty() }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * The unit list offers deg, rad, mil and grad in that order, and the premium preference opens
     * the relaunch screen with source preferences.
     */
    @Test fun settingsListUnitsAndOpenThePremiumScreen() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        val units = fragment.findPreference<ListPreference>("pref_unit_angle")!!
        assertEquals(listOf("deg", "rad", "mil", "grad"), units.entryValues.map { it.toString() })
        fragment.findPreference<androidx.preference.Preference>("pref_premium")!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RelaunchPremiumActivity::class.java.name, opened.component!!.className)
        assertEquals("preferences", opened.getStringExtra("source"))
    }

    /**
     * A plain Activity is not an AppCompatActivity: a production start only logs the message,
     * while after a debug restart the same click throws IllegalStateException.
     */
    @Test fun premiumClickWithoutAppCompatLogsOrThrowsInDebug() {
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preference = androidx.preference.Preference(plain)
        CompassCallbacks(plain).onPreferenceClick(preference)
        assertTrue(ShadowLog.getLogs().any { it.msg == "Please use AppCompatActivity for android.app.Activity" })
        restartApp(debug = true)
        assertThrows(IllegalStateException::class.java) { CompassCallbacks(plain).onPreferenceClick(preference) }
    }
}
