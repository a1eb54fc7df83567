/*
 * Draws an 8dp anti-aliased stroked arc that starts at the top (-90 degrees) and sweeps clockwise
 * by progress degrees, so 360 closes the ring.
 */
package view.anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An arc that grows with [progress], in degrees. */
class ProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * resources.displayMetrics.density
        color = 0xFFE65100.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by the whole stroke width keeps the centred stroke inside the view bounds.
        val inset = paint.strokeWidth
        canvas.drawArc(RectF(inset, inset, width - inset, height - inset), -90f, progress, false, paint)
    }
}
