/*
 * Copies each frame's animated value into a ProgressView's progress and schedules a redraw; the
 * animator must produce Float values, or the cast fails.
 */
package view.anim

import android.animation.ValueAnimator

class AnimationProgressListener(private val view: ProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val angle: Float = animation.animatedValue as Float
        view.progress = angle
        view.postInvalidateOnAnimation()
    }
}
