/*
 * Makes the same consent request as SplashConsentJob for the splash activity, with the same debug
 * log in the askConsent callback.
 */
package premium.splash

import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import premium.PremiumHelper
import timber.log.Timber

class SplashConsentRetryJob(private val activity: PHSplashActivity) {

    suspend fun run() {
        PremiumHelper.getInstance().consent.askConsent(activity) {
            Timber.tag("PhConsentManager").d("PHSplashActivity.onCreate()-> consent done")
        }
    }
}
