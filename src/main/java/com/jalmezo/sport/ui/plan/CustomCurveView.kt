package com.jalmezo.sport.ui.plan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.garvefen.base.ext.format
import com.jalmezo.sport.data.api.response.WeightRecordBean
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The weight curve of My weight: one point per record, left to right, between minWeight (bottom)
 * and maxWeight (top), widened to take in every record. A tap selects the nearest point and hands
 * its index to the listener; the selected point is drawn larger with its weight above it.
 */
class CustomCurveView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var maxWeight = 0.0
        set(value) {
            field = value
            invalidate()
        }
    var minWeight = 0.0
        set(value) {
            field = value
            invalidate()
        }

    private var models: List<WeightRecordBean> = emptyList()
    private var selected = -1
    private var listener: ((Int) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.rgb(0x3F, 0xB8, 0x91)
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x3F, 0xB8, 0x91) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    /** The records to draw, oldest first; the last one is selected. */
    fun setWeightModels(list: List<WeightRecordBean>) {
        models = list
        selected = list.size - 1
        invalidate()
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun pointX(index: Int): Float {
        val pad = 16 * density
        return if (models.size < 2) width / 2f else pad + (width - 2 * pad) * index / (models.size - 1)
    }

    private fun pointY(weight: Double): Float {
        val top = max(maxWeight, models.maxOf { it.weight })
        val bottom = min(minWeight, models.minOf { it.weight })
        val padTop = 28 * density
        val padBottom = 12 * density
        val span = height - padTop - padBottom
        return if (top <= bottom) padTop + span / 2 else (padTop + span * (top - weight) / (top - bottom)).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (models.isEmpty()) return
        val path = Path()
        models.forEachIndexed { i, m ->
            if (i == 0) path.moveTo(pointX(i), pointY(m.weight)) else path.lineTo(pointX(i), pointY(m.weight))
        }
        canvas.drawPath(path, linePaint)
        models.forEachIndexed { i, m ->
            val radius = (if (i == selected) 5 else 3) * density
            canvas.drawCircle(pointX(i), pointY(m.weight), radius, pointPaint)
        }
        models.getOrNull(selected)?.let {
            canvas.drawText(it.weight.format(1), pointX(selected), pointY(it.weight) - 10 * density, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (models.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_UP) {
            selected = models.indices.minByOrNull { abs(pointX(it) - event.x) }!!
            invalidate()
            listener?.invoke(selected)
        }
        return true
    }
}
