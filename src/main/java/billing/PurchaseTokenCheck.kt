package billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2

/** Validate the purchase token */
class PurchaseTokenCheck(private val billing: Billing, private val billingResult: c_2, private val purchase: Purchase) {
    suspend operator fun invoke() = billing.checkPurchaseToken(billingResult, purchase.purchaseToken)
}
