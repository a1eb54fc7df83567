/*
 * Acts as a one-shot layout listener. After flowEventView is laid out, it sizes compassView as a
 * square whose side is the smaller of flowEventView's width and 30% of its height.
 */
package compass.ui

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

import com.telriro.compass.app.MainActivity

import kotlin.math.min
import kotlin.math.roundToInt

class CompassSizeListener(val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.uiComp.flowEventView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // For example, a 1080 by 2000 px view gives min(1080, 600) = 600 px, and a 500 by 2000 px
        // view gives 500 px.
        val desiredSideSizePx = min(
            activity.uiComp.flowEventView.measuredWidth.toFloat(),
            activity.uiComp.flowEventView.measuredHeight.times(0.3f)
        ).roundToInt()

        activity.uiComp.compassView.layoutParams = (activity.uiComp.compassView.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                width = desiredSideSizePx
                height = desiredSideSizePx
            }
        activity.uiComp.flowEventView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
