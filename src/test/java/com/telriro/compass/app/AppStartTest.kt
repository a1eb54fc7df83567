/*
 * End-to-end start under Robolectric: the launcher activity is resolved from the package's launch
 * intent, then its bold title, advancing progress arc and consent log are checked. The activity
 * that the splash started is built by hand and must be MainActivity. Its visible texts are
 * printed, and its decor view is rendered with native graphics into a PNG under target, at the
 * fixed size and density the qualifiers give.
 */
package com.telriro.compass.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import android.os.Looper.getMainLooper
import java.io.File
import java.time.Duration
import view.anim.ProgressView

/** The start command: the launcher activity hands over to the compass screen, printed and drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @After fun tearDown() = resetApp()

    @Test fun launcherHandsOverToCompassScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher is found through the launch intent rather than named, so the test follows
        // whichever activity the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        assertTrue(splash.findViewById<TextView>(com.telriro.compass.R.id.ph_splash_title_text).typeface.isBold)
        // Advancing the main looper by 100 ms lets the splash move its progress arc past zero
        // before the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(splash.findViewById<ProgressView>(com.telriro.compass.R.id.ph_splash_progress).progress > 0f)
        assertTrue(ShadowLog.getLogsForTag("PhConsentManager").any { it.msg == "PHSplashActivity.onCreate()-> consent done" })
        // Robolectric only records started activities, so the next screen is built from the
        // recorded intent by hand.
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals(MainActivity::class.java, screen.javaClass)

        println("Reached: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  text: $it") }
        val root = screen.window.decorView
        // The bitmap matches the laid-out decor view; native graphics mode makes draw produce real
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/compass-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen drawn to ${png.absolutePath}")
    }

    /**
     * Collects the text of visible TextViews depth-first; a hidden parent drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
