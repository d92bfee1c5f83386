package com.jalmezo.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A wave filled from the bottom up to heightRatio of the view (0 empty, 1 full). Each new ratio
 * moves the wave on a step, so it rolls while data arrives and stands still without any timer.
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var heightRatio = 0f
    private var phase = 0f
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x806B47FF.toInt() }

    /**
     * Values outside 0..1 are clamped, so 90 rpm of a maximum of 60 draws a full view.
     */
    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio.coerceIn(0f, 1f)
        phase += (PI / 8).toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val level = height * (1 - heightRatio)
        val amplitude = height * 0.05f
        path.reset()
        path.moveTo(0f, height.toFloat())
        var x = 0
        while (x <= width) {
            path.lineTo(x.toFloat(), level + amplitude * sin(2 * PI * x / width + phase).toFloat())
            x += 4
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
