package ui

import androidx.appcompat.app.AppCompatActivity

/** A screen that may show an interstitial when it is left. */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Each screen defines how it leaves, with an interstitial where one is shown.
     */
    abstract fun finishWithAd()
}
