/*
 * Runs as a WorkManager coroutine job that has the billing component of the PremiumHelper
 * singleton acknowledge pending purchases, then reports success.
 */
package com.telriro.premiumhelper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import premium.PremiumHelper

/**
 * Acknowledges pending purchases through the billing part of [PremiumHelper].
 */
class AcknowledgePurchaseWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val premiumHelper = PremiumHelper.getInstance()
        // Success is returned whatever this call does, unless it throws.
        premiumHelper.billing.acknowledgePendingPurchases(null)
        return Result.success()
    }
}
