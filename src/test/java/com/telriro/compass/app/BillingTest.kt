/*
 * Robolectric tests of buying through the purchase screen against PlayStoreClient, whose products
 * and purchases each test adds and tearDown resets. They cover unpaid answers, a paid and verified
 * purchase, the debug offer bought locally and then acknowledged by unique WorkManager work, the
 * offers cache, and where the relaunch screen puts its close button around a display cutout. buy
 * presses the buy button and waits until the billing result flow's replay cache holds an answer.
 */
package com.telriro.compass.app

import android.graphics.Insets
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.view.DisplayCutout
import android.view.WindowInsets
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.o_2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.vending.PlayStoreClient
import com.telriro.compass.R
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import premium.PremiumHelper
import stats.BillingStats
import ui.relaunch.CutoutInsetsListener

/** J6 and J7: purchase screens, the store stand-in, the debug offer and the relaunch screen. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val sku = "compass_premium_v1_100_trial_7d_yearly"

    @After fun tearDown() {
        resetApp()
        PlayStoreClient.reset()
    }

    /**
     * Minimal product JSON for SkuDetails; the dollar sign is escaped so Kotlin does not read it
     * as a string template.
     */
    private fun product() = SkuDetails("""{"productId":"$sku","type":"subs","title":"Premium","price":"${'$'}9.99"}""")

    /** Presses buy on the purchase screen and returns the store's answer. */
    private fun buy(): Pair<Int, String> {
        val billing = PremiumHelper.getInstance().billing
        // Cleared first so the wait below sees only the result of this press, not one left by an
        // earlier buy.
        billing.resultFlow.resetReplayCache()
        val screen = Robolectric.buildActivity(StartLikeProActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.ph_buy_button).performClick()
        waitFor { billing.resultFlow.replayCache.isNotEmpty() }
        // The last cached result is reduced to its response code and debug message.
        return billing.resultFlow.replayCache.last().result.let { it.responseCode to it.debugMessage }
    }

    /**
     * Without a product the store answers 5 with no details for the SKU; once the product exists
     * it answers 4, and premium stays off.
     */
    @Test fun storeAnswersUnpaid() {
        val (code, message) = buy()
        assertEquals(5, code)
        assertTrue(message.startsWith("No details for $sku"))
        PlayStoreClient.addProduct(product())
        assertEquals(4 to "The store stand-in sells nothing: not paid", buy())
        assertFalse(PremiumHelper.getInstance().isPremium)
    }

    /**
     * A purchase with a token and state 0 makes buy answer 0; the token is logged as valid and the
     * user becomes premium.
     */
    @Test fun paidPurchaseIsCheckedAndGivesPremium() {
        PlayStoreClient.addProduct(product())
        PlayStoreClient.addPurchase(Purchase("""{"productId":"$sku","purchaseToken":"token-1","purchaseState":0}""", "sig"))
        assertEquals(0, buy().first)
        assertTrue(logs("PremiumHelper").contains("Purchase token valid: token-1"))
        assertTrue(PremiumHelper.getInstance().isPremium)
    }

    /**
     * A debug start shows the local offer text; buying answers 0, stores has_active_purchase, and
     * the purchase stays unacknowledged until the AcknowledgePurchaseWorker work succeeds.
     */
    @Test fun debugOfferIsBoughtLocallyAndAcknowledged() {
        val app = restartApp(debug = true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val billing = PremiumHelper.getInstance().billing
        val screen = Robolectric.buildActivity(StartLikeProActivity::class.java).setup().get()
        assertEquals("Debug offer: \$10", screen.findViewById<TextView>(R.id.ph_offer_text).text.toString())
        assertEquals(0, buy().first)
        assertTrue(billing.prefs.preferences.getBoolean("has_active_purchase", false))
        assertTrue(o_2.c(PremiumHelper.Companion))
        assertFalse(billing.activePurchases.single().purchase.isAcknowledged)
        val work = WorkManager.getInstance(app)
        waitFor { work.getWorkInfosForUniqueWork("AcknowledgePurchaseWorker").get().single().state == WorkInfo.State.SUCCEEDED }
        assertTrue(billing.activePurchases.single().purchase.isAcknowledged)
    }

    /**
     * After a start the stats session lists first_offer among failed SKUs; once the product is
     * added and the app restarted, the offers map gains the main SKU.
     */
    @Test fun offersCacheKeepsKnownSkusAndListsFailedOnes() {
        // An earlier test's app may start the next run between reads: read start before end.
        waitFor { BillingStats.getInstance().session?.let { val start = it.startTime; start > 0 && start <= it.endTime } ?: false }
        val session = BillingStats.getInstance().session!!
        assertTrue(session.failedSkus.contains("first_offer"))

        // Reset before adding the product, so the restart below loads offers with the product
        // present.
        resetApp()
        PlayStoreClient.addProduct(product())
        restartApp()
        waitFor { PremiumHelper.getInstance().billing.offers.containsKey(sku) }
    }

    /**
     * A cutout whose rect starts at x 0 puts the close button at the parent's end; one starting at
     * x 5 moves it to the parent's start.
     */
    @Test fun relaunchScreenKeepsCloseButtonClearOfTheCutout() {
        val app = RuntimeEnvironment.getApplication()
        val fragments = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().supportFragmentManager
        PremiumHelper.getInstance().relaunchCoordinator.showRelaunchPremium(fragments, -1, "test", null)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(RelaunchPremiumActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        val params = screen.buttonClose.layoutParams as ConstraintLayout.LayoutParams
        fun cutoutAt(left: Int) = WindowInsets.Builder()
            .setDisplayCutout(DisplayCutout(Insets.of(0, 50, 0, 0), Rect(left, 0, 300, 300), null, null, null)).build()
        // Both calls write into the same layout params object, so each assertion reads what the
        // listener just set.
        CutoutInsetsListener(screen).onApplyWindowInsets(screen.buttonClose, cutoutAt(0))
        assertEquals(ConstraintSet.PARENT_ID to ConstraintSet.UNSET, params.endToEnd to params.startToStart)
        CutoutInsetsListener(screen).onApplyWindowInsets(screen.buttonClose, cutoutAt(5))
        assertEquals(ConstraintSet.UNSET to ConstraintSet.PARENT_ID, params.endToEnd to params.startToStart)
    }
}
