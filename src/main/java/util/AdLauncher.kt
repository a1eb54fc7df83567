/*
 * Starts an interstitial on the premium helper's coroutine scope unless the user has premium, and
 * declares sealed result types for an interstitial load and for a generic operation.
 */
package util

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.launch
import premium.AdAction

/** Shows an interstitial to a user without premium. */
object AdLauncher {
    fun show(activity: Activity, action: AdAction) {
        val premiumHelper = action.premiumHelper
        // For a premium user nothing is launched, so the action never hears a showed, dismissed or
        // failure callback.
        if (premiumHelper.isPremium) return
        premiumHelper.scope.launch { premiumHelper.adManager.showInterstitial(activity, action) }
    }
}

sealed class AdLoadResult {
    data class Loaded(val ad: InterstitialAd) : AdLoadResult()
    data class Failed(val error: AdError?) : AdLoadResult()
}

sealed class OperationResult<out T> {
    data class Success<T>(val value: T) : OperationResult<T>()
    data class Failure(val error: Throwable) : OperationResult<Nothing>()
}
