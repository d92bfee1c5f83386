/*
 * Draws a rower in a boat as one custom View: the boat, legs, head and paddle come from drawable
 * resources turned into bitmaps at construction, while the two arms are stroked paths. Each draw
 * call reads CalculateRowingParams.rowingFactor to swing the hands around a circle and lift the
 * head, and rowingRatio to turn the paddles, so the pose changes only when the view is redrawn.
 * All positions are relative to centerX and centerY, which onSizeChanged sets to the middle of the
 * view.
 */
package com.jalmezo.sport.ui.widget.rowing

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.main.CalculateRowingParams
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class BoatPeopleView @JvmOverloads constructor(context: Context, set: AttributeSet?)
    : View(context, set, 0) {

    companion object{
        const val ZERO = 0

        /**
         * A BitmapDrawable hands back its own bitmap; a vector drawable is rendered onto a new
         * ARGB_8888 bitmap at its intrinsic size; a null result or any other drawable type throws
         * IllegalArgumentException.
         */
        fun loadBitmap(context: Context, resId: Int): Bitmap {
            val drawable: Drawable = ContextCompat.getDrawable(context, resId)
                ?: throw IllegalArgumentException("unsupported drawable type")
            if (drawable is BitmapDrawable) return drawable.bitmap
            else if (drawable is VectorDrawable || drawable is VectorDrawableCompat) {
                val bitmap = drawable.intrinsicWidth.let{
                        w ->
                    drawable.intrinsicHeight.let{
                            h ->
                        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)!!
                    }
                }
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
            throw IllegalArgumentException("unsupported drawable type")
        }
    }

    /**
     * Rounds to the nearest pixel using the system display density: at density 2.0, 7 dp gives 7 ×
     * 2 + 0.5 = 14.5, truncated to 14.
     */
    fun dpToPx(dp:Float):Int{
        val d = Resources.getSystem().displayMetrics.density
        val px = (dp * d + 0.5f).toInt()
        return px
    }

    /**
     * Both leftArmPoint and rightArmPoint write into this one object, so a caller must read the
     * coordinates before asking for the other point.
     */
    private val tmpArmPoint = PointF()

    private val armPath = Path()

    private val paintColor = Color.parseColor("#FFBE89")

    private val armAngleDeg = 60  //划臂的角度
    /**
     * Fraction of the paddle bitmap's width and height used as the rotation pivot; the right
     * paddle uses 1 − scale because it is flipped first.
     */
    private val scale = 0.7f

    /**
     * Lazy, so strokeWidth, which is declared further down, already holds its pixel value when
     * draw first uses the paint.
     */
    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = this@BoatPeopleView.strokeWidth.toFloat()
            color = paintColor
            pathEffect = CornerPathEffect(10F)
        }
    }

    private val paddleBitmap = loadBitmap(context, R.drawable.sport_ic_paddle)

    private val headBitmap = loadBitmap(context, R.drawable.sport_ic_man_head)

    private val legBitmap = loadBitmap(context, R.drawable.sport_ic_man_leg)

    private val boatBitmap = loadBitmap(context, R.drawable.sport_ic_red_boat)

    private val legMatrix = Matrix()

    private val headMatrix  = Matrix()

    private val paddleMatrix = Matrix()

    private val mirrorPaddleMatrix = Matrix()

    private var centerX:Float = (measuredWidth / 2).toFloat()

    private var centerY:Float = (measuredHeight / 2).toFloat()

    private val armLength = dpToPx(7F) //划臂的长度

    private val armOffset = dpToPx(10F)

    private val strokeWidth = dpToPx(3F)  //划臂的粗细

    /**
     * Hand position on a circle of radius armLength around the center, swung by armAngleDeg ×
     * rowingFactor degrees from straight down: with factor 1 and a 14 px arm, 60° gives x ≈
     * centerX − 12.1 and y = centerY + 7.
     */
    private val leftArmPoint: PointF
        get(){
            val radian = armAngleDeg * CalculateRowingParams.rowingFactor * PI / 180  //转换为弧度
            val x = centerX - armLength * sin(radian)
            val y = centerY + armLength * cos(radian)
            return tmpArmPoint.apply { set(x.toFloat(), y.toFloat()) }
        }

    /**
     * Mirror of leftArmPoint across the vertical center line.
     */
    private val rightArmPoint: PointF
        get(){
            val radian = armAngleDeg * CalculateRowingParams.rowingFactor * PI / 180
            val x = centerX + armLength * sin(radian)
            val y = centerY + armLength * cos(radian)
            return tmpArmPoint.apply { set(x.toFloat(), y.toFloat()) }
        }

    /**
     * Horizontal distance from the center to each shoulder: half the head bitmap's width minus 2
     * dp.
     */
    private val shoulderOffset = (headBitmap.width / 2) - dpToPx(2F)  //肩膀的偏移 肩膀相对圆心的距离

    init {
        // Queues a redraw on the view's message queue once construction has finished.
        post { invalidate() }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        //画出小船
        boatBitmap?.let {
            // Draw order matters: boat first, then arms, legs, head and paddles, each painted over
            // the earlier ones.
            canvas.drawBitmap(it, centerX - it.width * 0.5f , centerY - it.height * 0.5f,null)
        }
        //划臂 左
        //Canvas 不适合进行大量图形、坐标等计算，所以将 Path 要画的点设计为圆周运动的坐标,然后将 path 画到画布上
        armPath.reset()
        // Builds a V from the shoulder out to the hand and back to a point below the shoulder at
        // twice the hand's drop; with the hand 7 px below center the path ends 14 px below. The
        // whole path is then raised by 6 dp plus armOffset × rowingFactor.
        leftArmPoint.also { p ->
            armPath.run {
                moveTo(centerX - shoulderOffset, centerY)
                lineTo(p.x  -  shoulderOffset ,p.y)
                lineTo(centerX - shoulderOffset, centerY + 2 * (p.y - centerY))
                offset(0F, -dpToPx(6F) - armOffset * CalculateRowingParams.rowingFactor)  //适当移动掌心点
            }
        }
        canvas.drawPath(armPath, mPaint)
        //画右侧
        armPath.reset()
        rightArmPoint.also { p ->
            armPath.run {
                moveTo(centerX + shoulderOffset, centerY)
                lineTo(p.x + shoulderOffset, p.y)
                lineTo(centerX + shoulderOffset, centerY + 2 * (p.y - centerY))
                offset(0F, -dpToPx(6F) - armOffset * CalculateRowingParams.rowingFactor)
            }
        }
        canvas.drawPath(armPath, mPaint)

        //画人的腿部
        legMatrix?.let { m ->
            legBitmap?.let { bmp ->
                m.reset()
                m.postTranslate(centerX - bmp.width * 0.5f ,  centerY - bmp.height * 0.5f )
                canvas.drawBitmap(bmp, m, null)
            }
        }
        //画人的头部
        headMatrix?.let { m ->
            headBitmap?.let { bmp ->
                m.reset()
                // The head sits 1.1 of its own height above center and rises by the same armOffset
                // × rowingFactor as the hands, so head and arms move together.
                m.postTranslate(centerX - bmp.width * 0.5f,
                        centerY - bmp.height * 1.1f -  armOffset * CalculateRowingParams.rowingFactor  )
                canvas.drawBitmap(bmp, m, null)
            }
        }

        // Used as degrees by Matrix.postRotate; the right paddle turns by its negative.
        val rotate = CalculateRowingParams.rowingRatio.toFloat()
        //画浆-左
        paddleMatrix?.let { m ->
            paddleBitmap?.let { bmp ->
                m.reset()
                // Rotation comes before translation, so the pivot is in bitmap coordinates; the
                // translation then places the bitmap left of the center line with its top 2 dp
                // above center.
                m.postRotate(rotate, bmp.width * scale , bmp.height * scale)  //以划水的叶片为中心点
                m.postTranslate(centerX - bmp.width,  centerY -  dpToPx(2F))
                canvas.drawBitmap(bmp, m, null)
            }
        }

        //画浆-右
        mirrorPaddleMatrix?.let { m ->
            paddleBitmap?.let { bmp ->
                m.reset()
                // Flipping 180° about the bitmap center maps the pivot at (0.7w, 0.7h) onto (0.3w,
                // 0.3h), so the next rotation turns the mirrored paddle about the same blade point
                // in the opposite direction.
                m.postRotate(180F , (bmp.width / 2).toFloat() , (bmp.height / 2).toFloat())  //翻转180
                m.postRotate((-rotate), (bmp.width)  * (1f - scale) , bmp.height * (1f - scale))  //以划水的叶片为中心点
                m.postTranslate(centerX, centerY - dpToPx(2F))
                canvas.drawBitmap(bmp, m, null)
            }
        }
    }

    /**
     * Recomputes the center on every resize; draw reads these values each frame.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()
    }

}
