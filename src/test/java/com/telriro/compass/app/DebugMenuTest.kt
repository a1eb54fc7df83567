/*
 * Drives the shake detector and the ad debug menu under Robolectric. Readings go straight to the
 * listeners registered with the shadow SensorManager. Each menu step is read back through the most
 * recently shown AlertDialog, so every check must follow the click that opened its dialog. Items
 * whose work finishes off the main thread are polled with waitFor, which keeps idling the main
 * looper. resetApp runs after each test, so static state from one test's app start does not reach
 * the next.
 */
package com.telriro.compass.app

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper.getMainLooper
import app.debug.AdController
import app.debug.CookieUtil
import billing.ShakeDetector
import com.google.android.gms.internal.ads.ev0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSensor

/** J9 and J10: shakes, and the ad debug menu they open. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @After fun tearDown() = resetApp()

    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    /**
     * Sends one reading to every listener registered at that moment. With none registered nothing
     * happens, so the detector must exist before the call.
     */
    private fun accelerate(vararg values: Float) = shadowOf(sensors).getListeners().forEach {
        it.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, values).build())
    }

    /**
     * The cast throws if no dialog has been shown yet.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * A reading of (0.5, 0.3, 9.9) has a magnitude of about 9.9 and gives no shake. A reading of
     * (20, 20, 20) has a magnitude of about 34.6 and gives exactly one.
     */
    @Test fun onlyASuddenJumpIsAShake() {
        shadowOf(sensors).addSensor(accelerometer)
        var shakes = 0
        ShakeDetector(app).listener = object : ShakeDetector.ShakeListener { override fun onShake() { shakes++ } }
        accelerate(0.5f, 0.3f, 9.9f)
        assertEquals(0, shakes)
        accelerate(20f, 20f, 20f)
        assertEquals(1, shakes)
    }

    @Test fun shakeInDebugModeOpensTheMenuWhoseInfoShowsTheQuery() {
        shadowOf(sensors).addSensor(accelerometer)
        // Sets FLAG_DEBUGGABLE before the app's onCreate runs again, and the test then expects a
        // shake to open the menu.
        restartApp(debug = true)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        accelerate(20f, 20f, 20f)
        assertEquals("Ad Debug Menu", shadowOf(dialog()).title)
        shadowOf(dialog()).clickOnItem(0)
        assertEquals("Ad Information", shadowOf(dialog()).title)
        // Each query pair shows as "key = value", and pairs are separated by a blank line.
        assertEquals("ads_provider = ADMOB\n\ninterstitial = ca-app-pub-3940256099942544/1033173712", shadowOf(dialog()).message)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the click posted to the main looper before the started activity is
        // read.
        shadowOf(getMainLooper()).idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(dialog().isShowing)
    }

    @Test fun infoNeedsAnActivityAndPairs() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AdController(activity, "a=1&b=x+y", ev0()).showMenu()
        shadowOf(dialog()).clickOnItem(0)
        // The "+" in "x+y" comes back as a space.
        assertEquals("a = 1\n\nb = x y", shadowOf(dialog()).message)
        AdController(activity, "", ev0()).showMenu()
        shadowOf(dialog()).clickOnItem(0)
        assertEquals("No debug information", shadowOf(dialog()).message)
        // The click goes straight to the listener, so no menu is shown first. With only the
        // application context, the info item is expected to log an error instead of showing a
        // dialog.
        AdController(app, "a=1", ev0()).let { DebugDialogs.click(it, 0) }
        assertTrue(logs("Ads").contains("Can not create dialog without Activity Context"))
    }

    @Test fun deferredInspectorWaitsForTheClient() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val client = ev0()
        AdController(activity, "a=1", client).showMenu()
        shadowOf(dialog()).clickOnItem(3)
        // The pause gives any background work time to run. The menu still being the latest dialog
        // then shows that the inspector waits for client.b().
        Thread.sleep(100)
        shadowOf(getMainLooper()).idle()
        assertEquals("Ad Debug Menu", shadowOf(dialog()).title)
        client.b()
        waitFor { shadowOf(dialog()).title == "Ad Inspector" }
        assertTrue(shadowOf(dialog()).message.contains("Interstitial = ca-app-pub-3940256099942544/1033173712"))
    }

    @Test fun previewTroubleshootingAndReportDoTheirWork() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val client = ev0().apply { b() }
        val controller = AdController(activity, "a=1", client)
        DebugDialogs.click(controller, 1)
        waitFor { logs("Analytics").contains("ad_event type=INTERSTITIAL event=interstitial") }
        DebugDialogs.click(controller, 2)
        waitFor { logs("Ads").contains("Troubleshooting: client ready = true, debug query = a=1") }
        DebugDialogs.click(controller, 4)
        // peekNextStartedActivity leaves the intent queued and gives null until the work starts
        // it, hence the safe call.
        waitFor { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
    }

    @Test fun cookieManagerIsWithheldFromSystemUids() {
        assertNotNull(CookieUtil().cookieManager)
        // 1000 is Android's system uid, and under it the test expects no cookie manager.
        ShadowProcess.setUid(1000)
        assertNull(CookieUtil().cookieManager)
    }
}

/** Clicks a debug menu item the way the menu does. */
object DebugDialogs {
    /**
     * Builds the listener with 0 to 4 as its five integer arguments and calls onClick with a null
     * dialog, so item numbers here go straight to that listener.
     */
    fun click(controller: AdController, item: Int) =
        app.debug.DebugDialogListener(controller, 0, 1, 2, 3, 4).onClick(null, item)
}
