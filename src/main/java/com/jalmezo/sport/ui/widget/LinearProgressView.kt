/*
 * Custom view that draws a row of evenly spaced vertical round-capped bars as a segmented progress
 * meter. Each bar is first painted in the goal colour. Bars below completedSegments are then
 * painted over with a colour blended from the start to the end completed colour, and the bar at
 * completedSegments gets currentSegmentColor with a glow. Setting progress, or a size change that
 * alters the bar count, restarts a ValueAnimator over integer segment counts whose updates go to
 * ProgressAnimListener. Colours come from style attributes through the skin mapping, and skin bus
 * events are subscribed while attached when a skin implementation exists.
 */
package com.jalmezo.sport.ui.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.base.ext.getDp as dp2px
import app.sport.rowing.widget.ErrorLogConsumer
import app.sport.rowing.widget.ProgressAnimListener
import app.sport.rowing.widget.SkinChangeConsumer
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.auto
import com.garvefen.base.ext.toSkinColor
import com.garvefen.base.spi.ISkin
import com.jalmezo.sport.R

class LinearProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?) : View(context, attrs, DEFAULT_FLAGS) {

    // 总进度
    var progress: Float = 0f
        set(value) {
            // Caps progress at 1 with no lower bound, then animates from segment 0 to progress
            // times segmentCount over 1500 ms; for example, 0.5 with 20 segments targets 10.
            if(value >= 1f){
                field = 1f
            }else{
                field = value
            }
            animateSegments(0, 1500)
        }
    /**
     * Index of the first bar not drawn as completed; the bar at this index is the highlighted one.
     */
    var completedSegments: Int = 0
    @JvmField val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField var goalColor:Int = Color.GRAY
    @JvmField var completedStartColor:Int = Color.GREEN
    @JvmField var completedEndColor:Int = Color.GREEN
    private var currentSegmentColor:Int = Color.WHITE
    /**
     * Replaced in onSizeChanged by the number of bars that fit the measured width.
     */
    private var segmentCount:Int = 20 //默认20等分

    private var viewHeight:Int = dp2px(20)//View高度
    private var segmentWidth:Float = dp2px(4).toFloat()//两条线 宽度
    private var segmentPadding:Float = dp2px(4).toFloat()//两条线 间距

    @JvmField var goalColorRes:Int=0
    @JvmField var completedStartColorRes:Int=0
    @JvmField var completedEndColorRes:Int=0

    private var releaseSkin: (() -> Unit)? = null
    /**
     * Kept so that a new animation can cancel the running one first.
     */
    private var segmentAnimator: ValueAnimator? = null

    init {
        // Reads colour resource ids, bar width and bar gap from the fitness_CalorieView
        // attributes.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.fitness_CalorieView)
        goalColorRes =
            attr.getResourceId(R.styleable.fitness_CalorieView_goalColor, R.color.sport_plan_main_goal)
        completedStartColorRes =
            attr.getResourceId(R.styleable.fitness_CalorieView_completedColorStart, R.color.sport_plan_complete_color_start)
        completedEndColorRes =
            attr.getResourceId(R.styleable.fitness_CalorieView_completedColorEnd, R.color.sport_plan_complete_color_end)
        val sWidth: Float =
            attr.getDimension(R.styleable.fitness_CalorieView_scaleWidth, dp2px(4).toFloat())
        val sPadding: Float =
            attr.getDimension(R.styleable.fitness_CalorieView_scalePadding, dp2px(4).toFloat())
        attr.recycle()

        goalColor = goalColorRes.toSkinColor
        completedStartColor = completedStartColorRes.toSkinColor
        completedEndColor = completedEndColorRes.toSkinColor
        segmentWidth = sWidth
        segmentPadding = sPadding
        paint.apply {
            color = completedStartColor
            strokeWidth = segmentWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        // Subscribes at construction; onAttachedToWindow only resubscribes after a detach has
        // cleared releaseSkin.
        subscribeSkin()
    }

    private fun subscribeSkin() {
        // Without a skin implementation nothing subscribes and releaseSkin stays null.
        ISkin::class.auto?.let {
            val disposable = RxBus.toObservable<ISkin.SkinBus>(ISkin.SkinBus::class.java)
                .subscribe(
                    SkinChangeConsumer(
                        this
                    ), ErrorLogConsumer.instance)
            releaseSkin = { disposable.dispose() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (releaseSkin == null) subscribeSkin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseSkin?.invoke()
        releaseSkin = null
    }

    fun setColorCompleted(color: Int) {

    }

    fun setColorUndone(color: Int) {

    }

    fun animateSegments(from: Int,duration: Long) {
        // Cancelling first keeps two animators from feeding ProgressAnimListener at the same time.
        segmentAnimator?.cancel()
        segmentAnimator =
            ValueAnimator.ofInt(from, (progress * segmentCount).toInt()).apply {
                this.duration = duration
                addUpdateListener(ProgressAnimListener(this@LinearProgressView))
            }
        segmentAnimator?.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Bars start one gap in from the left, and each step moves right by bar width plus gap.
        var startX = segmentPadding
        canvas?.let {
            // The range is inclusive, so segmentCount + 1 bars are drawn.
            for (i in 0..segmentCount) {
                // The shadow is cleared for every bar so that only the current bar keeps the glow.
                paint.clearShadowLayer()
                paint.color = goalColor
                canvas.drawLine(
                    startX,
                    dp2px(3).toFloat(),
                    startX,
                    viewHeight.toFloat() - dp2px(3),
                    paint
                )

                // The blend position is the bar index divided by the target count; for example,
                // bar 5 of a target of 10 takes the midpoint colour.
                if (i < completedSegments) {
                    val fraction: Float =
                        i.toFloat() / (progress * segmentCount).toInt()
                    paint.color =
                        ArgbEvaluator().evaluate(
                            fraction,
                            completedStartColor,
                            completedEndColor
                        ) as Int
                } else if (i == completedSegments) {
                    paint.color = currentSegmentColor
                    paint.setShadowLayer(5f, 0f, 0f, Color.parseColor("#FD6459"))
                }
                // The second draw paints over the first with the chosen colour; for bars past
                // completedSegments the paint still holds goalColor.
                canvas.drawLine(
                    startX,
                    dp2px(3).toFloat(),
                    startX,
                    viewHeight.toFloat() - dp2px(3),
                    paint
                )

                startX += segmentWidth + segmentPadding
            }
        }


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = measuredWidth
        val height: Int = measuredHeight
        val parentWidth = width

        setMeasuredDimension(parentWidth, height)
    }

    /**
     * w：现在宽度
     * h：现在高度
     * oldw：改变之前宽度
     * oldh：改变之前高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bars run from 3dp below the top to 3dp above this height.
        viewHeight = h

        // Number of bars that fit the width, minus one, with the spacing cut to whole pixels; for
        // example, a 400px width with 24px spacing gives 15, which draws 16 bars.
        val temp: Int =
            measuredWidth / (segmentPadding + segmentWidth).toInt()-1

        if (segmentCount != temp) {
            segmentCount = temp
            // Re-animates from the current completed count over 500 ms toward the new target.
            animateSegments(completedSegments,500)
        }

    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
