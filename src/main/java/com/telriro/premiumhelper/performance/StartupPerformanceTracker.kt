/*
 * Holds one process-wide tracker whose startup data keeps PremiumHelper's start timestamp, which
 * is zero until it is set.
 */
package com.telriro.premiumhelper.performance

/** Timestamps of the app's start. */
class StartupPerformanceTracker {
    @JvmField var startupData: StartupData? = StartupData()

    class StartupData {
        var phStartTimestamp = 0L
    }

    companion object {
        private val instance = StartupPerformanceTracker()

        fun getInstance() = instance
    }
}
