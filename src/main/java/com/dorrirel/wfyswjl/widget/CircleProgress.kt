/*
 * Draws a progress ring: first a full track circle, then an arc clockwise from twelve o'clock,
 * then the count as text. All of it is sized from the view's smaller side and centered in the
 * view.
 */
package com.dorrirel.wfyswjl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring filled to value of max, with "value/max" in its middle.
 */
class CircleProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var max = 100
    private var current = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = RectF()

    fun setMaxValue(maxValue: Int) {
        max = maxValue
        invalidate()
    }

    fun setValue(value: Int) {
        current = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        // The stroke is a twelfth of the square. For example, a 240x300 view gives size 240,
        // stroke 20 and oval (20,20,220,220), which is then offset by (0,30) to center it
        // vertically.
        val stroke = size / 12
        ring.set(stroke, stroke, size - stroke, size - stroke)
        ring.offset((width - size) / 2, (height - size) / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.parseColor("#E3E8F0")
        canvas.drawArc(ring, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#2F7CF6")
        // Skipped when max is 0 or less; otherwise 30 of 120 sweeps 360*30/120 = 90 degrees.
        if (max > 0) canvas.drawArc(ring, -90f, 360f * current / max, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#222222")
        paint.textSize = size / 5
        paint.textAlign = Paint.Align.CENTER
        // Subtracting half of ascent plus descent puts the text's vertical middle on the ring's
        // center.
        canvas.drawText("$current/$max", ring.centerX(), ring.centerY() - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
