/*
 * Robolectric tests that drive the helper singleton's ad manager through interstitials, native ads
 * on the AppLovin provider, banners, configured texts and the exit ad shown on back press. Each
 * test changes settings through configure, which writes string overrides keyed by parameter, and
 * resetApp runs after each test. Recorder is an AdAction that logs show, dismiss and failure
 * callbacks in arrival order, so a test can compare the whole sequence at once. The main looper is
 * idled after launching so work queued on the main thread runs before the assertions.
 */
package com.telriro.compass.app

import ads.AdError
import ads.AdManager
import ads.ConfigStringProvider
import ads.NativeAdLoadListener
import ads.NativeAdWrapper
import advertising.AdLoadError
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import app.minenor.MineNor
import billing.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.telriro.ads.config.PHAdSize
import com.telriro.compass.R
import configuration.PhConstants
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.AdAction
import premium.PremiumHelper
import util.AdLauncher
import util.OperationResult

/** J8: interstitials, AppLovin native ads and banners, configured texts and the exit ad. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The helper is a process-wide singleton that these tests mutate, so resetApp runs after every
     * test, including failed ones.
     */
    @After fun tearDown() = resetApp()

    /**
     * A getter rather than a stored value, so each use reads whatever instance is current after a
     * restart.
     */
    private val helper get() = PremiumHelper.getInstance()

    /**
     * Each value is stored as a string under its parameter's key; a later call for the same key
     * replaces the earlier value.
     */
    private fun configure(vararg values: Pair<PhConstants.Param<*>, String>) =
        values.forEach { (param, value) -> helper.configuration.overrides.values[param.key] = value }

    /**
     * Every callback appends to one list, keeping the order; a failure is stored as the AdError
     * itself so it can be compared by equality.
     */
    private class Recorder : AdAction(PremiumHelper.getInstance()) {
        val events = mutableListOf<Any>()
        override fun onAdShowed() = events.plusAssign("showed")
        override fun onAdDismissed() = events.plusAssign("dismissed")
        override fun onAdFailedToShow(error: AdError) = events.plusAssign(error)
    }

    /**
     * Three cases in turn: a normal show records showed then dismissed and leaves an ad cached; an
     * empty unit id fails with code -1; an active purchase records nothing.
     */
    @Test fun interstitialShowsLoadedAdOrReportsTheFailure() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = Recorder().also { AdLauncher.show(activity, it) }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("showed", "dismissed"), shown.events)
        assertTrue(helper.adManager.interstitial.cachedAd.value != null)

        configure(PhConstants.INTERSTITIAL_AD_ID to "")
        // The previous load result is cleared so this show cannot reuse it and must go through the
        // empty unit id.
        helper.adManager.interstitial.adLoadResult.value = null
        val failed = Recorder().also { AdLauncher.show(activity, it) }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(AdError(-1, "Ad unit id is empty", "undefined")), failed.events)

        configure(PhConstants.INTERSTITIAL_AD_ID to "unit")
        // Setting the active-purchase flag makes the helper report premium, so AdLauncher.show
        // returns before launching and the list stays empty.
        helper.billing.activePurchaseState.value = true
        val premium = Recorder().also { AdLauncher.show(activity, it) }
        shadowOf(getMainLooper()).idle()
        assertTrue(premium.events.isEmpty())
    }

    /**
     * With AppLovin as provider, loadNative returns a wrapped ad and logs both an impression and a
     * paid impression; an empty exit native unit id then gives a Failure with code -1 and an empty
     * domain.
     */
    @Test fun appLovinNativeAdLoadsOrFailsWithItsError() {
        configure(PhConstants.ADS_PROVIDER to "APPLOVIN")
        val loaded = runBlocking { helper.adManager.loadNative(true, null) } as AdResult.Success
        assertTrue(loaded.nativeAd is NativeAdWrapper)
        assertTrue(logs("Analytics").contains("ad_impression type=NATIVE placement=null"))
        assertTrue(logs("Analytics").any { it.startsWith("paid_impression PaidImpression(adUnitId=ca-app-pub") })

        configure(PhConstants.EXIT_NATIVE_AD_ID to "")
        val failed = runBlocking { helper.adManager.loadNative(true, null) }
        assertEquals(AdResult.Failure(AdLoadError(-1, "Ad unit id is empty", "", null)), failed)
    }

    /**
     * One listener gets a load and then a late failure: the continuation resumes once with
     * Success, the failure still reaches the event listener, and the loaded ad stays on the
     * request callback.
     */
    @Test fun nativeLoadListenerResumesOnlyOnce() {
        val loader = MaxNativeAdLoader("unit", helper.application)
        val events = AdManager.NativeLoad.EventListener(null)
        val request = AdManager.NativeLoad.LoadCallback()
        val result = runBlocking {
            suspendCancellableCoroutine<OperationResult<*>> {
                val listener = NativeAdLoadListener(request, loader, events, it)
                listener.onNativeAdLoaded(MaxNativeAdView(helper.application), MaxAd("unit"))
                // Resuming a cancellable continuation twice throws, so reaching the assertions
                // shows the failure path did not resume it again.
                listener.onNativeAdLoadFailed("unit", MaxError(3, "late"))
            }
        }
        assertTrue(result is OperationResult.Success)
        assertEquals(AdLoadError(3, "late", "", null), events.error)
        assertEquals("unit", request.ad!!.nativeAd.adUnitId)
    }

    /**
     * The same adaptive size gives a Google AdView by default and a MaxAdView once AppLovin with
     * an MREC unit is configured; an empty MREC id makes loadAd return null.
     */
    @Test fun bannersLoadOnTheirProvider() {
        val size = PHAdSize(PHAdSize.SizeType.ADAPTIVE, 320, 250)
        assertTrue(runBlocking { helper.adManager.loadAd(size.sizeType, size, null, false) } is com.google.android.gms.ads.AdView)
        configure(PhConstants.ADS_PROVIDER to "APPLOVIN", PhConstants.APPLOVIN_MREC_AD_ID to "mrec")
        assertTrue(runBlocking { helper.adManager.loadAd(size.sizeType, size, null, true) } is MaxAdView)
        assertTrue(logs("Analytics").any { it.startsWith("paid_impression PaidImpression(adUnitId=mrec") })
        configure(PhConstants.APPLOVIN_MREC_AD_ID to "")
        assertNull(runBlocking { helper.adManager.loadAd(size.sizeType, size, null, true) })
    }

    /**
     * A configured title is returned as set; an unconfigured body comes back as an empty string,
     * not null.
     */
    @Test fun configuredTextsOrEmpty() {
        configure(PhConstants.TITLE_VALUE to "Title")
        val provider = ConfigStringProvider()
        assertEquals("Title", provider.getTitleValue(true))
        assertEquals("", provider.getBodyValue(false))
    }

    /**
     * The first back press puts a native ad into the exit container, hides the progress view, sets
     * the container's minimum height to the ad's height and logs exit_ad; the second back press
     * finishes the activity.
     */
    @Test fun firstBackShowsTheExitAdSecondLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        shadowOf(getMainLooper()).idle()
        val container = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        assertTrue(container.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ph_ad_close_progress).visibility)
        assertEquals(container.getChildAt(0).height, container.minimumHeight)
        assertTrue(logs("Analytics").contains("ad_event type=NATIVE event=exit_ad"))
        // Attaching the exit view again while one is shown must not add a second child.
        MineNor.attachExitView(activity, MineNor.ExitViewContainer(null, false))
        assertEquals(1, container.childCount)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * exitView builds a fresh activity and waits until the container holds one child, because the
     * ad view arrives asynchronously after the back press.
     */
    @Test fun exitAdIsABannerOnAppLovinOrWithoutNative() {
        fun exitView(): View {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.onBackPressed()
            waitFor { activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)?.childCount == 1 }
            return activity.findViewById<ViewGroup>(R.id.ph_ad_close_container).getChildAt(0)
        }
        configure(PhConstants.EXIT_NATIVE_AD_ID to "")
        assertTrue(exitView() is com.google.android.gms.ads.AdView)
        assertTrue(logs("Analytics").contains("ad_event type=BANNER_MEDIUM_RECT event=exit_ad"))
        // A native id is set here, so the MaxAdView comes from the provider choice and not from a
        // missing native id.
        configure(PhConstants.ADS_PROVIDER to "APPLOVIN", PhConstants.APPLOVIN_MREC_AD_ID to "mrec", PhConstants.EXIT_NATIVE_AD_ID to "native")
        assertTrue(exitView() is MaxAdView)
    }

    /**
     * With premium active, back finishes at once and the exit ad view is never inflated.
     */
    @Test fun premiumUserJustLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        helper.billing.activePurchaseState.value = true
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertNull(activity.findViewById(R.id.ph_ad_close_view))
    }
}
