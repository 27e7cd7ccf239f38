package com.bz.ziti.diy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

/**
 * The level: a round vial whose bubble moves with the tilt given to setAngle (radians); the
 * bubble turns green when the device lies level within a degree.
 */
class GradienterView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var roll = 0.0
    private var pitch = 0.0
    private val bubble = PointF()
    private val vialPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E8F5E9") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = QMUIDisplayHelper.dp2px(context, 2).toFloat()
        color = Color.parseColor("#555555")
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setAngle(roll: Double, pitch: Double) {
        this.roll = roll
        this.pitch = pitch
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) - linePaint.strokeWidth
        if (radius <= 0) return
        val bubbleRadius = radius / 5
        canvas.drawCircle(cx, cy, radius, vialPaint)
        canvas.drawCircle(cx, cy, radius, linePaint)
        canvas.drawCircle(cx, cy, bubbleRadius * 1.3f, linePaint)
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint)
        canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint)
        tiltOffset(roll, pitch, radius - bubbleRadius, bubble)
        val level = abs(Math.toDegrees(roll)) < 1 && abs(Math.toDegrees(pitch)) < 1
        bubblePaint.color = Color.parseColor(if (level) "#CC43A047" else "#CCFB8C00")
        canvas.drawCircle(cx + bubble.x, cy + bubble.y, bubbleRadius, bubblePaint)
    }
}

/** The tilt at which a bubble reaches the edge of its circle. */
private val FULL_TILT = Math.toRadians(30.0)

/**
 * Where a level's bubble sits for the tilts [x] and [y] (radians) in a circle that leaves it
 * [range] from the centre: in proportion up to 30 degrees, then held at the edge.
 */
internal fun tiltOffset(x: Double, y: Double, range: Float, out: PointF) {
    var dx = (x / FULL_TILT * range).toFloat()
    var dy = (y / FULL_TILT * range).toFloat()
    val length = hypot(dx, dy)
    if (length > range) {
        dx = dx * range / length
        dy = dy * range / length
    }
    out.set(dx, dy)
}
