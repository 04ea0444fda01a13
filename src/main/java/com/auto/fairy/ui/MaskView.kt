/*
 * Covers the view with half-transparent black, leaving one rectangle clear by painting four bands
 * around it.
 */
package com.auto.fairy.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/** Dims the screen except the hole at (maskLeft, maskTop, maskWidth, maskHeight). */
class MaskView(context: Context) : View(context) {
    var maskLeft = 0
    var maskTop = 0
    var maskWidth = 0
    var maskHeight = 0
    private val paint = Paint().apply { color = Color.parseColor("#80000000") }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val right = (maskLeft + maskWidth).toFloat()
        val bottom = (maskTop + maskHeight).toFloat()
        // The top and bottom bands span the full width, while the side bands cover only the hole's
        // rows, so no area is painted twice. With maskLeft 100, maskWidth 200 and a 1080-wide
        // view, the right band runs from x 300 to 1080.
        canvas.drawRect(0f, 0f, width.toFloat(), maskTop.toFloat(), paint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), paint)
        canvas.drawRect(0f, maskTop.toFloat(), maskLeft.toFloat(), bottom, paint)
        canvas.drawRect(right, maskTop.toFloat(), width.toFloat(), bottom, paint)
    }
}
