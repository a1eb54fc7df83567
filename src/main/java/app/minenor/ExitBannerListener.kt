package app.minenor

import advertising.AdEventListener
import advertising.AdLoadError
import timber.log.Timber

/** Logs why an exit banner failed. */
internal class ExitBannerListener : AdEventListener() {
    /**
     * Only failures are logged; the other events keep their empty defaults.
     */
    override fun onAdFailedToLoad(error: AdLoadError) = Timber.w("Exit banner failed: %s", error)
}

/** Callbacks of the premium exit ad. */
internal interface MineNorCallbacks
