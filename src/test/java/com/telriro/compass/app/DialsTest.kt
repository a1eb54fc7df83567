/*
 * Checks the dial picker in CompassDialsActivity. It covers the grid's size and marks, and that a
 * free dial is saved and ends the activity with an interstitial. It also checks that a premium
 * dial opens the purchase screen until the billing purchase state turns true, and that up leaves
 * with the exit interstitial. One unstarted controller is built per test instance, and each test
 * calls setup before reading the grid.
 */
package com.telriro.compass.app

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telriro.compass.R
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import premium.PremiumHelper
import prefs.PrefsHelper

/** J4: the dial picker. */
@RunWith(RobolectricTestRunner::class)
class DialsTest {
    /**
     * Clears the PremiumHelper instance and the WorkManager delegate that this test's app start
     * left behind.
     */
    @After fun tearDown() = resetApp()

    private val controller = Robolectric.buildActivity(CompassDialsActivity::class.java)

    private fun grid(): RecyclerView = controller.get().findViewById(R.id.recycler_view_dial)

    /**
     * Idles the main looper first so the grid has bound its view holders. The !! fails if that
     * position has no holder yet.
     */
    private fun mark(position: Int, id: Int) = shadowOf(getMainLooper()).idle().let { grid() }.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).visibility

    private fun click(position: Int) {
        grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test fun freeDialIsSavedWithAnInterstitial() {
        controller.setup()
        // There are eight dials in two columns. Dial 0 carries the selected mark, dial 2 the
        // premium mark and dial 1 neither.
        assertEquals(8, grid().adapter!!.itemCount)
        assertEquals(2, (grid().layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, mark(0, R.id.dial_selected))
        assertEquals(View.VISIBLE, mark(2, R.id.dial_premium))
        assertEquals(View.GONE, mark(1, R.id.dial_premium))

        click(1)
        assertEquals(1, PrefsHelper.getDefaultDial(controller.get()))
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertTrue(controller.get().isFinishing)
        assertTrue(logs("Analytics").contains("ad_event type=INTERSTITIAL event=interstitial"))
    }

    @Test fun premiumDialOpensThePurchaseScreenUntilPremium() {
        controller.setup()
        click(2)
        val purchase = shadowOf(controller.get()).nextStartedActivity
        assertEquals(StartLikeProActivity::class.java.name, purchase.component!!.className)
        assertEquals("premium_compass_selected", purchase.getStringExtra("source"))
        // The default dial stays 0 after the premium click.
        assertEquals(0, PrefsHelper.getDefaultDial(controller.get()))

        PremiumHelper.getInstance().billing.activePurchaseState.value = true
        // Once the purchase state is true, a pause and resume are expected to hide the premium
        // mark and let the same click save dial 2.
        controller.pause().resume()
        assertEquals(View.GONE, mark(2, R.id.dial_premium))
        click(2)
        assertEquals(2, PrefsHelper.getDefaultDial(controller.get()))
    }

    @Test fun upLeavesWithTheExitInterstitial() {
        // A RoboMenuItem with android.R.id.home stands for the up button.
        controller.setup().get().onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        shadowOf(getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        assertTrue(logs("Analytics").contains("ad_event type=INTERSTITIAL event=exit_interstitial"))
    }
}
