package premium.splash

import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import premium.PremiumHelper

class SplashConsentJob(private val activity: PHSplashActivity) {

    suspend fun run() {
        // The callback only logs once the consent flow has finished.
        PremiumHelper.getInstance().consent.askConsent(activity) {
            pf.a_2.e("PhConsentManager").a("PHSplashActivity.onCreate()-> consent done")
        }
    }
}
