/*
 * Owns the app's configuration, billing, analytics, ads, consent, relaunch and scheduling helpers.
 * start plants a debug Timber tree when none is planted, initializes WorkManager, mirrors the
 * billing purchase state into userState, tracks the resumed activity, launches the offers cache
 * and initializes ads. In debuggable builds, a shake opens an ad debug menu over the current
 * activity.
 */
package premium

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ads.AdManager
import ads.Analytics
import androidx.work.Configuration
import androidx.work.WorkManager
import app.debug.AdController
import app.minenor.MineNor
import billing.Billing
import billing.OfferCacheLauncher
import billing.ShakeDetector
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.log.TimberLogger
import configuration.PhConstants
import core.ServiceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** Premium state, billing, ads and consent of the app; one instance, built by the application. */
class PremiumHelper(@JvmField val application: Application, appConfig: PremiumHelperConfiguration) {
    @JvmField val configuration = PhConstants(application, appConfig)
    val logger = TimberLogger("PremiumHelper")
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of the scope; work
     * runs on the main thread unless a dispatcher is given.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val billing = Billing(application, configuration)
    @JvmField val analytics = Analytics()
    val adManager = AdManager(application, configuration)
    val consent = ConsentManager()
    val relaunchCoordinator = RelaunchCoordinator(application)
    val scheduler = Scheduler(application)
    /**
     * Starts as not premium, and follows billing.activePurchaseState once start begins collecting
     * it.
     */
    val userState = MutableStateFlow(UserState(false))
    internal val mineNor = MineNor(adManager, application)
    /**
     * Set by the lifecycle callbacks that start registers; null while no activity is resumed.
     */
    var currentActivity: Activity? = null
        private set

    val isDebug: Boolean get() = configuration.isDebugMode
    val isPremium: Boolean get() = billing.activePurchaseState.value

    fun hasActivePurchase() = isPremium

    private fun start() {
        // Plants a debug tree only when none is planted, so an app that set up its own trees keeps
        // them.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // WorkManager.initialize throws if WorkManager is already initialized, so start must run
        // only once.
        WorkManager.initialize(application, Configuration.Builder().build())
        // Unconfined starts the collection at once on the calling thread, and a StateFlow emits
        // its current value first, so userState already holds the purchase state when start
        // returns.
        scope.launch(Dispatchers.Unconfined) {
            billing.activePurchaseState.collect { userState.value = UserState(it) }
        }
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        OfferCacheLauncher(scope, billing)()
        adManager.initialize()
        if (isDebug) {
            ShakeDetector(application).listener = object : ShakeDetector.ShakeListener {
                override fun onShake() {
                    currentActivity?.let {
                        // With adNetwork P and interstitial ID I, the query reads
                        // ads_provider=P&interstitial=I.
                        val query = "ads_provider=${adManager.adNetwork}&interstitial=" +
                            configuration.get(PhConstants.INTERSTITIAL_AD_ID)
                        AdController(it, query, ServiceRegistry.INSTANCE.client).showMenu()
                    }
                }
            }
        }
    }

    private inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) { currentActivity = activity }
        /**
         * Clears only when the paused activity is the one tracked, so a late pause of an older
         * activity does not wipe a newer resumed one.
         */
        override fun onActivityPaused(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        @JvmField val companion = this
        /**
         * lateinit: reading instance before it is assigned throws
         * UninitializedPropertyAccessException; Java sees its getter as instanceOrThrow.
         */
        @get:JvmName("instanceOrThrow")
        lateinit var instance: PremiumHelper

        fun getInstance(): PremiumHelper = instance

        /** Starts billing on the store, the offers cache, ads and WorkManager. */
        @JvmStatic
        fun initialize(premiumHelper: PremiumHelper) = premiumHelper.start()
    }
}

/** What the user may see: ads only without premium. */
data class UserState(val isPremium: Boolean) {
    /**
     * Ads are allowed exactly when the user is not premium.
     */
    fun canShowAds() = !isPremium
}
