/*
 * Builds a purchase screen from a layout that the subclass picks out of the app configuration,
 * shows the main-SKU offer, and wires the buy and close buttons. The buy button runs the store's
 * billing flow in a main-thread coroutine scope. A second coroutine in the same scope watches
 * billing results: a successful purchase closes the screen with RESULT_OK, and any other result
 * shows the store's message. onDestroy cancels the scope, which stops both coroutines.
 */
package com.telriro.premiumhelper.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import billing.LaunchBillingFlow
import com.android.billingclient.api.BillingClient
import com.telriro.compass.R
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import configuration.PhConstants
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import premium.Offer
import premium.PremiumHelper

/** A purchase screen in its configured layout: the main offer, a buy button that starts the store's flow, and a close button. */
abstract class PurchaseActivity(private val layoutOf: (PremiumHelperConfiguration) -> Int) : AppCompatActivity() {
    private val scope = MainScope()
    val buttonClose: View get() = findViewById(R.id.buttonClose)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val premiumHelper = PremiumHelper.getInstance()
        setContentView(layoutOf(premiumHelper.configuration.appConfig))
        val billing = premiumHelper.billing
        val sku = premiumHelper.configuration.get(PhConstants.MAIN_SKU)
        // A SKU that is not in the offers cache gets an Offer without details, typed as a
        // subscription.
        val offer = billing.offers[sku] ?: Offer(sku, BillingClient.SkuType.SUBS, null)
        findViewById<TextView>(R.id.ph_offer_text).text =
            offer.details?.let { getString(R.string.ph_offer_price, it.title, it.price) } ?: sku
        findViewById<TextView>(R.id.ph_buy_button).apply {
            premiumHelper.configuration.appConfig.buttonConfig?.let { setBackgroundColor(getColor(it.mainButtonColor)) }
            setOnClickListener { scope.launch { LaunchBillingFlow(offer, billing, this@PurchaseActivity)() } }
        }
        buttonClose.setOnClickListener { finish() }
        scope.launch {
            // Skipping as many items as the replay cache holds when collection starts drops
            // results replayed from earlier purchases, so only results that arrive while this
            // screen is open can close it.
            billing.resultFlow.drop(billing.resultFlow.replayCache.size).collect { update ->
                if (update.result.responseCode == BillingClient.BillingResponseCode.OK && !update.purchases.isNullOrEmpty()) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this@PurchaseActivity, update.result.debugMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
