package com.bz.ziti.diy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.min

/**
 * The compass: the dial [compassBitmap] turned by rotate(), a fixed pointer above it with the
 * heading text, and the tilt from setAngle() as a bubble in the middle circle.
 * bigWidth and middleWidth are the dial's and the middle circle's diameters in ten-thousandths
 * of the view's shorter side (6000 and 1500: 60% and 15%).
 */
class MyCompassView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    lateinit var compassBitmap: Bitmap
        private set
    private var bigWidth = 6000
    private var middleWidth = 1500
    private var degree = 0f
    private var text = ""
    private var pitch = 0.0
    private var roll = 0.0

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E53935") }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = QMUIDisplayHelper.dp2px(context, 1).toFloat()
        color = Color.parseColor("#888888")
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#9943A047") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#111111")
        textSize = QMUIDisplayHelper.sp2px(context, 20).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private val dialRect = RectF()
    private val pointer = Path()
    private val bubble = PointF()

    fun setCompassBitmap(bitmap: Bitmap, bigWidth: Int, middleWidth: Int) {
        compassBitmap = bitmap
        this.bigWidth = bigWidth
        this.middleWidth = middleWidth
        invalidate()
    }

    /**
     * Turns the dial to [degree] (clockwise) and shows [text] as the heading.
     */
    fun rotate(degree: Float, text: String) {
        this.degree = degree
        this.text = text
        contentDescription = text
        invalidate()
    }

    /**
     * The device's tilt in radians: [pitch] left-right, [roll] front-back.
     */
    fun setAngle(pitch: Double, roll: Double) {
        this.pitch = pitch
        this.roll = roll
        invalidate()
    }

    fun bitRecycle() {
        if (::compassBitmap.isInitialized && !compassBitmap.isRecycled) compassBitmap.recycle()
        invalidate()
    }

    /**
     * As wide as offered and, unless the height is fixed, as high as wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val side = min(width, height).toFloat()
        val dialRadius = side * bigWidth / 20000
        val middleRadius = side * middleWidth / 20000
        if (::compassBitmap.isInitialized && !compassBitmap.isRecycled) {
            dialRect.set(cx - dialRadius, cy - dialRadius, cx + dialRadius, cy + dialRadius)
            canvas.save()
            canvas.rotate(degree, cx, cy)
            canvas.drawBitmap(compassBitmap, null, dialRect, bitmapPaint)
            canvas.restore()
        }
        // The pointer stands still above the dial, tip down: the dial turns under it.
        val pointerSize = side / 30
        val top = cy - dialRadius
        pointer.reset()
        pointer.moveTo(cx, top)
        pointer.lineTo(cx - pointerSize, top - pointerSize * 1.5f)
        pointer.lineTo(cx + pointerSize, top - pointerSize * 1.5f)
        pointer.close()
        canvas.drawPath(pointer, pointerPaint)
        canvas.drawText(text, cx, top - pointerSize * 2f, textPaint)

        canvas.drawCircle(cx, cy, middleRadius, circlePaint)
        val bubbleRadius = middleRadius / 4
        tiltOffset(pitch, roll, middleRadius - bubbleRadius, bubble)
        canvas.drawCircle(cx + bubble.x, cy + bubble.y, bubbleRadius, bubblePaint)
    }
}
