package com.telriro.compass.app

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Looper.getMainLooper
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import premium.PremiumHelper

/** Drops what one test's app start left in static state, so the next start builds its own. */
fun resetApp() {
    // getField only finds public fields, so this depends on instance staying public and static.
    PremiumHelper::class.java.getField("instance").set(null, null)
    // Otherwise a WorkManager delegate from the previous start would be reused.
    WorkManagerImpl.setDelegate(null)
}

/** Starts the app again, debuggable or not, with some string resources replaced. */
fun restartApp(debug: Boolean = false, strings: Map<Int, String> = emptyMap()): CompassApplication {
    val base = RuntimeEnvironment.getApplication() as CompassApplication
    // The flag goes onto the shared application info before onCreate, so the restarted app reads
    // itself as debuggable.
    if (debug) base.applicationInfo.flags = base.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
    resetApp()
    // A new CompassApplication is built only when there are replacements. Its base context wraps
    // the real one but returns the overriding Resources.
    val app = if (strings.isEmpty()) base else CompassApplication().also {
        val resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getString(id: Int) = strings[id] ?: super.getString(id)
        }
        // attachBaseContext is protected in ContextWrapper, so it is reached by reflection.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(it, object : ContextWrapper(base) { override fun getResources() = resources })
    }
    // onCreate is run by hand on the chosen app after resetApp has cleared the statics it fills.
    app.onCreate()
    return app
}

/** Runs the main looper until the condition holds (work on other threads may feed it). */
fun waitFor(condition: () -> Boolean) {
    // Gives up with IllegalStateException "timed out" after 5 seconds of wall time.
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(getMainLooper()).idle()
        // Short sleeps let other threads post to the main looper between idles.
        Thread.sleep(5)
    }
}

fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
