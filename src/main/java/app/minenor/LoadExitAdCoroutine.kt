/*
 * Adds the exit overlay to the content view once, loads a native exit ad for its container into
 * exitContainer, and sets the container's minimum height to the ad view's height, either at once
 * or after its next layout.
 */
package app.minenor

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.telriro.compass.R
import compass.ui.CompassCallbacks

internal suspend fun MineNor.loadExitAd(activity: Activity, isPortrait: Boolean) {
    val root = activity.findViewById<ViewGroup>(android.R.id.content)
    // The background is added before the overlay so the overlay draws above it; later calls reuse
    // the overlay already present.
    if (root.findViewById<View?>(R.id.ph_ad_close_view) == null) {
        val overlay = LayoutInflater.from(activity)
                .inflate(R.layout.ph_ad_close_view, root, false)
        root.addView(
                LayoutInflater.from(activity)
                        .inflate(R.layout.ph_ad_close_background, root, false)
        )
        root.addView(overlay)
        ViewCompat.setOnApplyWindowInsetsListener(overlay, CompassCallbacks(overlay))
    } else {
        // An ad already fills the close container
        val adContainer = root.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        if (adContainer.childCount != 0) {
            return
        }
    }

    val adContainer = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
    // A result without a view is stored as null, so the sizing steps below then do nothing.
    exitContainer = loadNativeExitAd(activity, adContainer, isPortrait)
            .takeIf { it?.exitView != null }

    val container = activity.findViewById<ViewGroup?>(R.id.ph_ad_close_container)
    (exitContainer?.exitView?.layoutParams as FrameLayout.LayoutParams?)?.gravity =
            Gravity.CENTER

    exitContainer?.exitView?.run {
        // A height is only valid after a layout pass, so a view that is unmeasured or awaiting
        // layout hands the copy to the listener instead.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(MinHeightLayoutListener(container))
        } else {
            container?.minimumHeight = height
        }
    }
}
