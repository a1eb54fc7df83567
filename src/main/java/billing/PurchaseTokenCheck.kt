/*
 * Hands the billing result and the purchase's token to billing.checkPurchaseToken and returns
 * whatever that call gives back.
 */
package billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult

/** Validate the purchase token */
class PurchaseTokenCheck(private val billing: Billing, private val billingResult: BillingResult, private val purchase: Purchase) {
    suspend operator fun invoke() = billing.checkPurchaseToken(billingResult, purchase.purchaseToken)
}
