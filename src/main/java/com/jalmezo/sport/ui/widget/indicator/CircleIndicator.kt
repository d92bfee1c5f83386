/*
 * Draws a row of pager indicator dots, with the current page's dot in its own colour and size. All
 * state lives in a RowingDimens instance: lineWidth holds the dot count, lineHeight the current
 * index, and startGap and endGap the two dot diameters. onMeasure turns these into radii and a
 * size, and onDraw reads those radii, so a measure pass must run before the dots draw correctly.
 */
package com.jalmezo.sport.ui.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.banner.pager.indicator.Indicator
import com.garvefen.mobi.device.tools.isNotNull
import rowing.layout.RowingDimens

class CircleIndicator constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0), Indicator {

    constructor(context: Context) : this(context, null)

    var indicatorConfig: RowingDimens? = RowingDimens()
    override val indicatorView: View
        get() = this
    private var paint: Paint? = Paint().apply {
        isAntiAlias = true
        color = indicatorConfig!!.highlightColor
    }
    var mNormalRadius = 0
    var mSelectedRadius = 0
    var mMaxRadius = 0

    /**
     * The count changes the width, hence requestLayout, while setCurrent only invalidates because
     * the current index does not affect the size.
     */
    override fun update(count: Int, current: Int) {
        indicatorConfig?.lineWidth = count
        indicatorConfig?.lineHeight = current
        requestLayout()
        invalidate()
    }

    override fun setCurrent(current: Int) {
        indicatorConfig?.lineHeight = current
        invalidate()
    }

    // Puts the dots at the bottom centre of the pager, this far above its edge.
    fun setBottomMargin(margin: Int) {
        // Replaces the current params rather than editing them, so any earlier width, height and
        // margins are lost.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = margin }
    }

    /**
     * These setters neither invalidate nor request layout, so a new colour shows only at the next
     * draw and new padding only at the next measure.
     */
    fun setSelectedColor(color: Int) {
        indicatorConfig?.shadowColor = color
    }

    fun setUnSelectedColor(color: Int) {
        indicatorConfig?.highlightColor = color
    }

    fun setDotsPadding(padding: Int) {
        indicatorConfig?.topGap = padding
    }

    @JvmName("applyIndicatorConfig")
    fun setIndicatorConfig(config: RowingDimens) {
        indicatorConfig = config
        paint?.let {
            it.isAntiAlias = true
            it.color = config.highlightColor
        }
        indicatorView.invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        indicatorConfig.isNotNull { config ->
            if (config.lineWidth > 1) {
                // Each dot's centre sits one radius past the running offset, and the offset then
                // grows by that dot's diameter plus topGap. With 4 dots, diameters 10 and 16, a
                // gap of 6 and current 1, the centres fall at 5, 24, 43 and 59.
                var paddingHorizontal = 0f
                for (i in 0 until config.lineWidth) {
                    paint!!.color =
                        if (config.lineHeight == i) config.shadowColor else config.highlightColor
                    val gap = if (config.lineHeight == i) {
                        config.endGap
                    } else {
                        config.startGap
                    }
                    canvas!!.drawCircle(
                        (if (config.lineHeight == i) mSelectedRadius else mNormalRadius).toFloat() + paddingHorizontal,
                        mMaxRadius.toFloat(),
                        (if (config.lineHeight == i) mSelectedRadius else mNormalRadius).toFloat(),
                        paint!!,
                    )
                    paddingHorizontal += (gap + config.topGap).toFloat()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With one dot or fewer nothing is set, so the size from super.onMeasure stands and onDraw
        // draws nothing. For example, 4 dots with startGap 10, endGap 16 and topGap 6 give radii 5
        // and 8, a height of 16 and a width of 3·6+16+3·10 = 64, which ends exactly at the last
        // dot's edge.
        indicatorConfig.isNotNull { config ->
            if (config.lineWidth > 1) {
                mNormalRadius = config.startGap / 2
                mSelectedRadius = config.endGap / 2
                mMaxRadius = if (mSelectedRadius < mNormalRadius) {
                    mNormalRadius
                } else {
                    mSelectedRadius
                }
                val height = if (config.startGap >= config.endGap) config.startGap else config.endGap
                val width = (config.lineWidth - 1) * config.topGap + config.endGap +
                    (config.lineWidth - 1) * config.startGap
                setMeasuredDimension(width, height)
            }
        }
    }
}
