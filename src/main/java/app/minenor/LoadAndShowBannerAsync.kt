/*
 * Loads a banner for the exit screen, attaches its view on the main thread, then reports an
 * analytics event for it.
 */
package app.minenor

import ads.AdManager.AdType.BANNER_MEDIUM_RECT
import ads.AdManager.AdType.NATIVE
import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import premium.PremiumHelper

internal suspend fun MineNor.loadAndShowBannerAsync(activity: Activity) {
    // Returns quietly when banners are disabled or no view was loaded, so nothing is attached or
    // tracked.
    val exitContainer = loadBanner(activity)?.takeIf { it.exitView != null } ?: return
    withContext(Dispatchers.Main) {
        MineNor.attachExitView(activity, exitContainer)
    }
    // loadBanner always builds a non-native container, so this path reports BANNER_MEDIUM_RECT.
    val adType = if (exitContainer.isNative) NATIVE else BANNER_MEDIUM_RECT
    PremiumHelper.getInstance().analytics.trackAdEvent(adType, "exit_ad")
}
