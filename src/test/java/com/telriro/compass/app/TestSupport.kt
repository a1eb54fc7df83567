package com.telriro.compass.app

import androidx.work.impl.WorkManagerImpl
import com.android.vending.PlayStoreClient
import premium.PremiumHelper

/** Drops what one test's app start left in static state, so the next start builds its own. */
fun resetApp() {
    PremiumHelper::class.java.getField("instance").set(null, null)
    WorkManagerImpl.setDelegate(null)
    PlayStoreClient.reset()
}
