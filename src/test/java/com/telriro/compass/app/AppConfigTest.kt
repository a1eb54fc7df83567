/*
 * Robolectric tests of the configuration the application builds at start: main SKU, rate dialog
 * settings, support email, capping, ad ids and legal links, plus night mode and which compass
 * images are premium. A start that lacks a mandatory value must fail with its own message, checked
 * one rule at a time through restartApp with overridden string resources. Debug starts get a
 * debug-prefixed SKU backed by a locally defined offer, while a production start logs an error for
 * the debug-only call and has no offers.
 */
package com.telriro.compass.app

import androidx.appcompat.app.AppCompatDelegate
import com.telriro.compass.R
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import configuration.PhConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import premium.PremiumHelper

/** J1: the configuration the app builds and validates, and its debug/production branch. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    @After fun tearDown() = resetApp()

    /**
     * Reading the values shows the start already ran; calling onCreate again must keep the same
     * helper instance.
     */
    @Test fun startConfiguresPremiumHelperOnce() {
        val app = RuntimeEnvironment.getApplication() as CompassApplication
        val helper = PremiumHelper.getInstance()
        val config = helper.configuration
        assertEquals("compass_premium_v1_100_trial_7d_yearly", config.get(PhConstants.MAIN_SKU))
        assertEquals("STARS", config.get(PhConstants.RATE_DIALOG_TYPE))
        assertEquals("VALIDATE_INTENT", config.get(PhConstants.RATE_DIALOG_MODE))
        assertEquals("3", config.get(PhConstants.RATE_SESSION_START))
        assertEquals("support@example.com", config.get(PhConstants.SUPPORT_EMAIL))
        assertEquals(20L, config.get(PhConstants.SHORT_CAPPING_SECONDS))
        assertEquals(120L, config.get(PhConstants.CAPPING_SECONDS))
        assertEquals(PhConstants.Duration.SESSION, config.get(PhConstants.CAPPING_DURATION))
        assertEquals(true, config.get(PhConstants.ADS_FEATURE_ENABLED))
        assertEquals(app.getString(R.string.ph_banner_ad_id), config.get(PhConstants.BANNER_AD_ID))
        assertEquals("https://example.com/privacy", config.get(PhConstants.PRIVACY_URL))
        // Any positive timestamp passes; the check only proves the tracker recorded when the
        // helper started.
        assertTrue(StartupPerformanceTracker.getInstance().startupData!!.phStartTimestamp > 0)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // Only the third of the eight compass images is marked premium.
        assertEquals(listOf(false, false, true, false, false, false, false, false), app.compassImages.map { it.premium })
        assertFalse(config.isDebugMode)

        app.onCreate()
        assertSame(helper, PremiumHelper.getInstance())
    }

    /**
     * Each entry overrides only its own strings, so exactly one rule fails per start; the blank
     * support email fails because the rate type is STARS. The final start shows that an empty
     * banner id alone is accepted while the interstitial id is still set.
     */
    @Test fun eachMissingValueStopsTheStartWithItsMessage() {
        val rules = mapOf(
            mapOf(R.string.ph_support_email to " ") to "Support emails are mandatory when rate type is : STARS",
            mapOf(R.string.ph_main_sku to "") to "PremiumHelper: Please configure default name for main offer SKU.",
            mapOf(R.string.ph_banner_ad_id to "", R.string.ph_interstitial_ad_id to "") to "Please provide ads configuration.",
            mapOf(R.string.ph_terms_link to "") to "PremiumHelper: You must configure Terms and Conditions url",
            mapOf(R.string.ph_privacy_policy_link to "") to "PremiumHelper: You must configure Privacy url",
        )
        for ((strings, message) in rules) {
            // runCatching turns a failed start into its exception so the message can be compared;
            // a start that succeeds gives null and fails the assertion.
            val error = runCatching { restartApp(strings = strings) }.exceptionOrNull()
            assertEquals(message, error?.message)
        }
        restartApp(strings = mapOf(R.string.ph_banner_ad_id to ""))
    }

    /**
     * In debug the main SKU gains a debug_ prefix, and its offer is a subscription billed yearly
     * (P1Y) with a one-week free trial (P1W).
     */
    @Test fun debugBuildOffersTheDebugSku() {
        val helper = restartApp(debug = true).let { PremiumHelper.getInstance() }
        val sku = "debug_compass_premium_v1_100_trial_7d_yearly"
        assertTrue(helper.isDebug)
        assertEquals(sku, helper.configuration.get(PhConstants.MAIN_SKU))
        val details = helper.billing.offers[sku]!!.details!!
        assertEquals(listOf("subs", "P1Y", "P1W"), listOf(details.type, details.subscriptionPeriod, details.freeTrialPeriod))
    }

    /**
     * Uses the default production start: the debug-only call is logged as an error and the offers
     * map stays empty.
     */
    @Test fun productionBuildLogsTheDebugOnlyError() {
        assertTrue(logs("PremiumHelper").any { it.startsWith("You are using the debug-only method on the PRODUCTION build") })
        assertTrue(PremiumHelper.getInstance().billing.offers.isEmpty())
    }
}
