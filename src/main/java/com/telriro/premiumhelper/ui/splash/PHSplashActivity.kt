/*
 * Shows a splash whose progress view is driven by a one-second 0 to 360 animation that repeats
 * forever. A main-thread coroutine runs the consent job, then starts the main activity named in
 * the app configuration and finishes the splash. onDestroy cancels both the animator and the
 * coroutine scope.
 */
package com.telriro.premiumhelper.ui.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.compass.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import premium.PremiumHelper
import premium.splash.SplashConsentJob
import view.anim.AnimationProgressListener
import view.anim.ProgressView

/** Shows the splash while consent is asked, then opens the configured main activity. */
open class PHSplashActivity : AppCompatActivity() {
    private val scope = MainScope()
    private val animator = ValueAnimator.ofFloat(0f, 360f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_splash)
        animator.apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AnimationProgressListener(findViewById<ProgressView>(R.id.ph_splash_progress)))
            start()
        }
        scope.launch {
            SplashConsentJob(this@PHSplashActivity).run()
            val configuration = PremiumHelper.getInstance().configuration.appConfig
            startActivity(Intent(this@PHSplashActivity, configuration.mainActivityClass))
            // Finishing takes the splash off the back stack, so pressing Back in the main activity
            // does not return to it.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator.cancel()
        scope.cancel()
    }
}
