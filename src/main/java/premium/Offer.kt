package premium

import com.android.billingclient.api.SkuDetails

/** An offer of the store: its sku, sku type and, once known, its details. */
data class Offer(val sku: String, val skuType: String?, val details: SkuDetails?)
