/*
 * Copies a view's height to a container's minimum height on the view's next layout, then stops
 * listening.
 */
package app.minenor

import android.view.View
import android.view.ViewGroup

internal class MinHeightLayoutListener(
    private val container: ViewGroup?
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the copy happens only once.
        v.removeOnLayoutChangeListener(this)
        container?.minimumHeight = v.height
    }
}
