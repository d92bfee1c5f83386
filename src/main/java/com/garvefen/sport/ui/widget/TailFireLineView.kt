package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garvefen.result.data.response.RoomSync

/**
 * The fire trail behind a racer's rocket: a line that fades out to the left of the rocket, in the
 * racer's colour. It is drawn only while the racer moves (speed above 0).
 */
class TailFireLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var user: RoomSync.User? = null
    private var color = 0xFF34A7FF.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    fun paintColor(color: Int) {
        this.color = color
        invalidate()
    }

    fun setUser(user: RoomSync.User) {
        this.user = user
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (resources.displayMetrics.density * 8).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if ((user?.speed ?: 0.0) <= 0.0 || width == 0) return
        val length = width.coerceAtMost((resources.displayMetrics.density * 160).toInt()).toFloat()
        paint.strokeWidth = height.toFloat()
        paint.shader = LinearGradient(width - length, 0f, width.toFloat(), 0f, color and 0x00FFFFFF, color, Shader.TileMode.CLAMP)
        canvas.drawLine(width - length, height / 2f, width.toFloat(), height / 2f, paint)
    }
}
