package config

import configuration.PhConstants

/** The offers PremiumHelper knows, each read from its configuration parameter. */
enum class OfferSkus(val id: String, @JvmField val param: PhConstants.Param<String>) {
    FIRST_OFFER_SKU("first_offer", PhConstants.MAIN_SKU),
    SECOND_OFFER_SKU("second_offer", PhConstants.ONE_TIME_SKU),
    THIRD_OFFER_SKU("third_offer", PhConstants.ONE_TIME_STRIKETHROUGH_SKU),
    /**
     * Reads the same parameter as the first offer, so both resolve to the same sku.
     */
    DEBUG_OFFER_SKU("debug_offer", PhConstants.MAIN_SKU)
}
