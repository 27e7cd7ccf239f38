package com.bz.ziti.diy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * A WebView with a thin line along its top while a page loads; the line's length is the load
 * progress and it goes when the page is complete.
 */
class ProgressWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var loadProgress = 100
    private val lineHeight = QMUIDisplayHelper.dp2px(context, 2).toFloat()
    private val linePaint = Paint().apply { color = Color.parseColor("#1E88E5") }

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                loadProgress = newProgress
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (loadProgress < 100) {
            // The canvas scrolls with the page, so the line is drawn at the scroll position.
            val left = scrollX.toFloat()
            val top = scrollY.toFloat()
            canvas.drawRect(left, top, left + width * loadProgress / 100f, top + lineHeight, linePaint)
        }
    }
}
