/*
 * Listens for window insets on the relaunch premium screen and moves its close button to the other
 * side when a display cutout covers it.
 */
package ui.relaunch

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class CutoutInsetsListener(val activity: RelaunchPremiumActivity): View.OnApplyWindowInsetsListener {
    /**
     * Moves the close button to the opposite side of the parent when it overlaps the first display cutout.
     * */
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // Clears the button's inset listener, so the check and the move happen at most once.
        activity.buttonClose.setOnApplyWindowInsetsListener(null)
        val cutout = insets.displayCutout
        // Only the first bounding rect is tested, against the button's current left, top, right
        // and bottom.
        if(cutout != null && cutout.boundingRects.isNotEmpty()) {
            if (cutout.boundingRects[0].intersects(activity.buttonClose.left, activity.buttonClose.top, activity.buttonClose.right, activity.buttonClose.bottom)) {
                val params = activity.buttonClose.layoutParams as ConstraintLayout.LayoutParams
                // A cutout whose left edge is at x = 0 pins the button to the parent's end, and
                // any other cutout pins it to the start. The opposite constraint is unset so the
                // two never pull against each other.
                if(cutout.boundingRects[0].left == 0) {
                    params.endToEnd = ConstraintSet.PARENT_ID
                    params.startToStart = ConstraintSet.UNSET
                } else {
                    params.startToStart = ConstraintSet.PARENT_ID
                    params.endToEnd = ConstraintSet.UNSET
                }
                // Reassigning layoutParams makes the button request a new layout with the changed
                // constraints.
                activity.buttonClose.layoutParams = params
            }
        }
        return insets
    }
}
