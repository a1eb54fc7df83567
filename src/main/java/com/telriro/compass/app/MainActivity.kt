/*
 * Runs the compass screen. Accelerometer and magnetometer readings turn the dial image, location
 * fixes drive the address lookup, and the menu opens the dial picker and settings. Sensors are
 * registered in onResume and removed in onPause. The dial image is reloaded on each resume, so a
 * choice made in the picker shows on return. Work started by sensors and location runs in a
 * MainScope that onDestroy cancels, and a back press may first show an exit ad.
 */
package com.telriro.compass.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.minenor.MineNor
import app.minenor.loadAndShowBannerAsync
import app.minenor.loadExitAd
import com.telriro.compass.R
import compass.ui.CompassCallbacks
import compass.ui.CompassSizeListener
import compass.ui.UpdateUnitAngleTextJob
import compass.ui.updateAddress
import databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import premium.PremiumHelper
import prefs.PrefsHelper
import rc.AngleResult

/** The compass: the chosen dial turned by the heading, the angle and the address of the location. */
class MainActivity : AppCompatActivity(), SensorEventListener, LocationListener {
    lateinit var binding: ActivityMainBinding
    /**
     * Alias of binding. Reading it before onCreate throws, because binding is lateinit.
     */
    val uiComp: ActivityMainBinding get() = binding
    /**
     * Holds the newest fix for other code to read. It is null until the first one arrives.
     */
    val lastLocation = MutableStateFlow<Location?>(null)
    private val scope = MainScope()
    private lateinit var dialsLauncher: ActivityResultLauncher<Intent>
    /**
     * The latest accelerometer and magnetometer vectors. Both start at zero, so getRotationMatrix
     * fails until each sensor has reported.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        uiComp.flowEventView.viewTreeObserver.addOnGlobalLayoutListener(CompassSizeListener(this))
        // Registered in onCreate, since result launchers must be registered before the activity
        // starts. CompassCallbacks receives the picker's result.
        dialsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompassCallbacks(this))
        // Without permission this only asks for it. A grant then calls requestLocation again.
        requestLocation()
    }

    override fun onResume() {
        super.onResume()
        val dials = (application as CompassApplication).compassImages
        // coerceIn keeps a saved index inside the list. For example, 7 with five dials shows dial
        // 4. An empty list would throw.
        uiComp.compassView.setImageResource(dials[PrefsHelper.getDefaultDial(this).coerceIn(dials.indices)].image)
        val sensors = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A missing sensor is skipped. Without both sensors the dial never turns.
            sensors.getDefaultSensor(type)?.let { sensors.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }

    override fun onPause() {
        super.onPause()
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending angle and address jobs so they stop once the activity is destroyed.
        scope.cancel()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Copies the first three values into the matching buffer. Any non-accelerometer type lands
        // in geomagnetic, and only these two types are registered.
        event.values.copyInto(if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) gravity else geomagnetic, 0, 0, 3)
        val rotation = FloatArray(9)
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // Converts the azimuth from radians to degrees in 0..360. For example, -90° becomes (-90 +
        // 360) % 360 = 270.
        val degrees = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        // Turning the dial by the negative heading keeps its north pointing to magnetic north.
        uiComp.compassView.rotation = -degrees
        scope.launch { UpdateUnitAngleTextJob(this@MainActivity, AngleResult(degrees)).run() }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private fun requestLocation() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), LOCATION_REQUEST)
            return
        }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Picks the best enabled provider for default criteria. With none, no location arrives
        // until requestLocation runs again.
        val provider = manager.getBestProvider(android.location.Criteria(), true) ?: return
        // Shows the last known fix at once, when there is one.
        manager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
        // Updates come at most every 10 s, and only after a move of 10 m.
        manager.requestLocationUpdates(provider, 10_000L, 10f, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, as only one permission is requested. A denial leaves
        // location off.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) requestLocation()
    }

    override fun onLocationChanged(location: Location) {
        lastLocation.value = location
        onLocationReceived(location)
    }

    fun onLocationReceived(location: Location) {
        // The address lookup runs on the IO dispatcher, off the main thread.
        scope.launch(Dispatchers.IO) { updateAddress(this@MainActivity, location) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_dials -> dialsLauncher.launch(Intent(this, CompassDialsActivity::class.java))
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The first back shows the exit ad to a user without premium; the next one leaves. */
    override fun onBackPressed() {
        // Leaves normally when no exit ad is due or one is already on screen, found by its close
        // view. So a back press while the exit ad shows closes the activity.
        if (!MineNor.shouldShowExitAd() || findViewById<View?>(R.id.ph_ad_close_view) != null) {
            super.onBackPressed()
            return
        }
        val mineNor = PremiumHelper.getInstance().mineNor
        scope.launch {
            // Passes whether the screen is currently in portrait.
            mineNor.loadExitAd(this@MainActivity, resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            val exitContainer = mineNor.exitContainer
            // When loading gave no exit view, a banner is shown instead.
            if (exitContainer == null) {
                mineNor.loadAndShowBannerAsync(this@MainActivity)
            } else {
                MineNor.attachExitView(this@MainActivity, exitContainer)
                // Only the native exit view is tracked as an exit_ad event.
                PremiumHelper.getInstance().analytics.trackAdEvent(ads.AdManager.AdType.NATIVE, "exit_ad")
            }
        }
    }

    private companion object {
        const val LOCATION_REQUEST = 1
    }
}
