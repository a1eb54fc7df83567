/*
 * A purchase screen that uses the first configured start-like-pro layout.
 */
package com.telriro.premiumhelper.ui.startlikepro

import com.telriro.premiumhelper.ui.PurchaseActivity

class StartLikeProActivity : PurchaseActivity({ it.startLikeProLayouts[0] })
