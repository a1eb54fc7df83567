package com.telriro.premiumhelper.ui.relaunch

import android.os.Bundle
import com.telriro.premiumhelper.ui.PurchaseActivity
import ui.relaunch.CutoutInsetsListener

/** The premium offer shown again; its close button keeps clear of a display cutout. */
class RelaunchPremiumActivity : PurchaseActivity({ it.relaunchLayouts[0] }) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, because the close button exists only once the layout is set
        // there.
        buttonClose.setOnApplyWindowInsetsListener(CutoutInsetsListener(this))
    }
}
