package com.telriro.ads.config

import android.content.Context

/** An ad's size in dp. */
class PHAdSize(val sizeType: SizeType, val width: Int, val height: Int) {
    enum class SizeType { ADAPTIVE }

    companion object {
        /** As wide as the screen, at most [maxHeightDp] high. */
        fun adaptiveBanner(context: Context, maxHeightDp: Int) =
            PHAdSize(SizeType.ADAPTIVE, context.resources.configuration.screenWidthDp, maxHeightDp)
    }
}
