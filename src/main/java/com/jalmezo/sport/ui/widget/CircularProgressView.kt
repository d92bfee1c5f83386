/*
 * Custom view that draws a square ring progress indicator. It draws a full background circle in
 * the undone colour, a completed arc growing clockwise from twelve o'clock, a description line
 * above and below the centre, and either a centre value or a completion image. Attributes are read
 * once during construction. Callers then feed values through updateData, which stores goal and
 * progress, formats the centre text by ProgressType and starts a 0-to-1 ValueAnimator whose
 * SweepUpdateListener raises sweepAngle and invalidates. onMeasure squares the view to its shorter
 * side, onSizeChanged takes the ring inset from the end padding, and onDraw reads both; when a
 * skin implementation is found, skin bus events are subscribed while attached and disposed on
 * detach.
 */
package com.jalmezo.sport.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.garvefen.base.ext.getDp as dp2px
import com.garvefen.base.ext.getSp as sp2px
import app.sport.rowing.widget.SkinBusConsumer
import app.sport.rowing.widget.StackTraceConsumer
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.auto
import com.garvefen.base.ext.toSkinColor
import com.garvefen.base.spi.ISkin
import com.garvefen.base.util.LOG
import com.jalmezo.sport.R

/**
 * 计划的环形进度组件
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs,
    DEFAULT_FLAGS
) {


    /**
     * Current arc length in degrees, drawn from the top; written by SweepUpdateListener and reset
     * to 0 only by updateData.
     */
    var sweepAngle = 0f
    /**
     * Image drawn in place of the centre text once a PERCENTAGE view reaches its goal; stays null
     * until setCompletedDrawable, and while null the centre is left empty at completion.
     */
    private var completedDrawable: Drawable? = null
    private val arcPaint =
        Paint(Paint.ANTI_ALIAS_FLAG)

    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Side of the square view in pixels, -1 until onMeasure runs; the ring's bounding box spans
     * padding to diameter minus padding.
     */
    private var diameter = -1

    /**
     * Ring inset taken from the end padding in onSizeChanged; it is also added to the bottom and
     * centre text baselines.
     */
    private var padding = -1f

    /**
     * Arc animation length in milliseconds, replaced by the duration attribute during
     * construction.
     */
    var duration: Long = 1500

    private var undoneColor = Color.GRAY

    private var completedColor = Color.GREEN


    /**
     * Stroke width of both arcs; this initial value is replaced by the attribute value, whose own
     * default is 14dp.
     */
    private var progressWidth =
        dp2px(20).toFloat()

    /**
     * progress and goal start at -1: onDraw skips drawing while goal is not positive, and
     * getProgressRatio throws while either is negative.
     */
    var progress = -1

    var goal = -1

    /**
     * Ascent-to-descent height of whichever text style onDraw last applied, used to place the text
     * lines.
     */
    private var textHeight = -1f

    private var topText = ""

    private var midText = ""

    private var bottomText = ""

    var descTextColor = Color.GREEN

    var descTextSize = dp2px(20).toFloat()

    private var midTextColor = Color.GREEN

    var midTextSize = dp2px(20).toFloat()

    var progressType: ProgressType = ProgressType.NORMAL


    /**
     * Built only when a skin implementation is found; releaseSkin holds the dispose action of the
     * live subscription, and null means no subscription.
     */
    private var skinConsumer: SkinBusConsumer? = null
    private var releaseSkin: (() -> Unit)? = null

    init {
        readAttributes(
            context,
            attrs
        )
        // A null lookup means no skin support: no consumer is created, so subscribeSkin and the
        // attach hook do nothing.
        val iSkin: ISkin? =
            ISkin::class.auto
        if (iSkin != null) {
            LOG.I(
                "547",
                "observable   skinbus"
            )
            skinConsumer = SkinBusConsumer(
                this,
                context,
                attrs
            )
            subscribeSkin()
        }
    }

    /**
     * Subscribes the consumer to skin bus events, routing errors to StackTraceConsumer, and keeps
     * a dispose closure so detach can end it.
     */
    private fun subscribeSkin() {
        skinConsumer?.let {
            val disposable = RxBus.toObservable<ISkin.SkinBus>(
                ISkin.SkinBus::class.java
            ).subscribe(
                it,
                StackTraceConsumer.INSTANCE
            )
            releaseSkin = { disposable.dispose() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Construction already subscribes, so this only resubscribes after a detach cleared
        // releaseSkin, which avoids a second subscription.
        if (releaseSkin == null) subscribeSkin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the subscription so skin events no longer reach a detached view; clearing the field
        // lets the next attach subscribe again.
        releaseSkin?.invoke()
        releaseSkin = null
    }

    /**
     * Chooses how the centre text is built: the bare progress, "progress/goal", or a rounded
     * percentage; only PERCENTAGE swaps in the completion image at 100%.
     */
    enum class ProgressType {
        // 正常分子
        NORMAL,

        // 分子分母
        TOGETHER,

        // 百分比
        PERCENTAGE
    }

    /**
     * 进度条的动画
     */
    private fun setProgress(process: Float) {
        // Copied to a local first because inside apply the name duration would resolve to the
        // animator's own property, not this view's.
        val duration: Long = duration
        // Animates 0 to 1 with ease-in-out; on each frame SweepUpdateListener turns the fraction
        // into degrees, so ratio 0.375 ends at 135 degrees.
        val animator =
            ValueAnimator.ofFloat(
                0f,
                1f
            ).apply {
                addUpdateListener(
                    SweepUpdateListener(
                        process,
                        this@CircularProgressView
                    )
                )
                this.duration = duration
                interpolator =
                    AccelerateDecelerateInterpolator()
            }

        animator.start()
    }

    /**
     * 获取进度的百分比
     */
    fun getProgressRatio(): Float {

        // Requires both values to be non-negative, otherwise throws; progress above goal is capped
        // at 1, so a goal of 0 with positive progress also returns 1.
        return if (progress >= 0 && goal >= 0) {
            if (progress > goal) {
                1f
            } else {
                // For example, 3 of 8 gives 0.375.
                progress.toFloat() / goal.toFloat()
            }
        } else {
            throw Exception("completed or goal must>0")
        }


    }

    /**
     * Formats with the given number of decimal places through a built "%.Nf" pattern in the
     * default locale; 37.5 with 0 places gives "38".
     */
    fun formatDecimal(dVal: Double, arg: Int): String {
        return String.format("%." + arg + "f", dVal)
    }


    /**
     * Reads colours, sizes and duration from the fitness_CircularProgressView attributes, falling
     * back to resource and dp/sp defaults, then configures the arc paint as a round-capped stroke.
     */
    fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val attr =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.fitness_CircularProgressView
            )


        // Colour resource ids are read instead of colours so they can be resolved through
        // toSkinColor below.
        val undoneRes =
            attr.getResourceId(
                R.styleable.fitness_CircularProgressView_progressUndoneColor,
                R.color.sport_plan_undone
            )


        val completedRes =
            attr.getResourceId(
                R.styleable.fitness_CircularProgressView_progressCompletedColor,
                R.color.sport_plan_completed
            )

        //描述文字
        val descTextColorT =
            attr.getColor(
                R.styleable.fitness_CircularProgressView_descTextColor,
                Color.GRAY
            )

        val progressWidthT =
            attr.getDimension(
                R.styleable.fitness_CircularProgressView_progressWidth,
                dp2px(14).toFloat()
            )

        val descTextSizeT =
            attr.getDimension(
                R.styleable.fitness_CircularProgressView_descTextSize,
                sp2px(14).toFloat()
            )

        val midTextSizeT =
            attr.getDimension(
                R.styleable.fitness_CircularProgressView_midTextSize,
                sp2px(36).toFloat()
            )

        val durationT =
            attr.getInteger(
                R.styleable.fitness_CircularProgressView_duration,
                1500
            )


        undoneColor =
            undoneRes.toSkinColor
        completedColor =
            completedRes.toSkinColor
        LOG.I(
            "547",
            "completedColor=$completedColor"
        )
        descTextColor = descTextColorT
        // The centre text reuses the completed colour until setMidTextColor changes it.
        midTextColor =
            completedColor
        descTextSize = descTextSizeT
        midTextSize = midTextSizeT
        progressWidth = progressWidthT
        duration = durationT.toLong()

        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // after this.
        attr.recycle()

        arcPaint.apply {
            color = undoneColor
            strokeWidth = progressWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        textPaint.color = undoneColor

    }

    /**
     * @param topContent 上方文字
     * @param bottomContext 下方文字
     * @param goal 目标值
     * @param progress 当前值
     * @param progressType 文字中显示的进度类型
     */
    fun updateData(
        topContent: String,
        bottomContext: String,
        goal: Int,
        progress: Int,
        progressType: ProgressType
    ) {
        // Stores the new values and resets the arc to 0 so the animation regrows it from the top;
        // the centre text is set here at once and is not animated.
        this.goal = goal
        this.progress = progress
        topText = topContent
        bottomText = bottomContext
        this.progressType = progressType
        sweepAngle = 0f

        val midString =
            when (progressType) {
                ProgressType.NORMAL -> {

                    "$progress"
                }
                ProgressType.TOGETHER -> {

                    "$progress/$goal"
                }
                ProgressType.PERCENTAGE -> {

                    // For example, progress 3 with goal 8 gives ratio 0.375, shown as "38%";
                    // progress above goal shows "100%".
                    if (getProgressRatio() == 0F) {
                        "0%"
                    } else {
                        "${formatDecimal(
                            (getProgressRatio() * 100F).toDouble(),
                            0
                        )}%"
                    }

                }
            }

        midText = midString

        // Starts the arc animation; this throws through getProgressRatio if goal or progress is
        // negative.
        setProgress(getProgressRatio())
    }

    /**
     * Formats the centre text the same way as updateData, using the stored progressType and goal,
     * but sweepAngle is not reset, so the arc only grows past its current angle.
     */
    fun updateProgress(progress: Int) {
        this.progress = progress
        val midString =
            when (progressType) {
                ProgressType.NORMAL -> {

                    "$progress"
                }
                ProgressType.TOGETHER -> {

                    "$progress/$goal"
                }
                ProgressType.PERCENTAGE -> {

                    if (getProgressRatio() == 0F) {
                        "0%"
                    } else {
                        "${formatDecimal(
                            (getProgressRatio() * 100F).toDouble(),
                            0
                        )}%"
                    }

                }
            }

        midText = midString

        setProgress(getProgressRatio())
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn until a positive goal is set, which also keeps getProgressRatio from
        // throwing on the initial -1 goal.
        if (goal <= 0) return

        canvas?.let {
            // The undone ring is a full 360-degree circle drawn first, so the completed arc paints
            // over it.
            arcPaint.color = undoneColor

            // 绘制未完成的弧线
            canvas.drawArc(
                padding,
                padding,
                diameter - padding,
                diameter - padding,
                0f,
                360f,
                false,
                arcPaint
            )

            // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise by sweepAngle.
            arcPaint.color = completedColor

            // 绘制已完成的弧线
            canvas.drawArc(
                padding,
                padding,
                diameter - padding,
                diameter - padding,
                -90f,
                sweepAngle,
                false,
                arcPaint
            )
            // 绘制上方文字
            textPaint.textSize = descTextSize
            textPaint.color = descTextColor
            textPaint.isFakeBoldText = true
            textPaint.typeface = Typeface.DEFAULT
            // ascent is negative, so descent minus ascent gives the full line height.
            textPaint.fontMetrics.apply {
                textHeight = descent - ascent
            }

            val topTextWidth =
                textPaint.measureText(topText)
            // Centred horizontally, with the baseline two text heights above the vertical centre.
            canvas.drawText(
                topText,
                width / 2 - topTextWidth / 2f,
                (height / 2) - textHeight * 2,
                textPaint
            )

            // 绘制下方文字
            val bottomTextWidth =
                textPaint.measureText(bottomText)
            // Placed below the centre by the same two text heights, pushed down further by the
            // ring padding.
            canvas.drawText(
                bottomText,
                width / 2 - bottomTextWidth / 2f,
                (height / 2) + padding + textHeight * 2,
                textPaint
            )



            // The completion image replaces the centre text only for PERCENTAGE at a ratio of 1 or
            // more; with no drawable set, the centre stays empty.
            if (getProgressRatio() >= 1 && progressType == ProgressType.PERCENTAGE) {

                completedDrawable?.apply {

                    // The drawable is drawn at its intrinsic size and is not scaled to the ring.
                    val width = intrinsicWidth
                    val height = intrinsicHeight
                    val bmp =
                        if (this is BitmapDrawable) {
                            if (width != intrinsicWidth || height != intrinsicHeight) {
                                val newBitmap =
                                    Bitmap.createScaledBitmap(
                                        bitmap,
                                        width,
                                        height,
                                        true
                                    )
                                newBitmap
                            } else {
                                bitmap
                            }
                        } else {
                            // Non-bitmap drawables are rendered into a new ARGB_8888 bitmap at
                            // intrinsic size; bounds are moved to the origin for that draw and
                            // then restored, so the drawable keeps its previous bounds.
                            val bounds = bounds
                            val drawableLeft =
                                bounds.left
                            val drawableTop =
                                bounds.top
                            val drawableRight =
                                bounds.right
                            val drawableBottom =
                                bounds.bottom
                            val drawableBitmap =
                                Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.ARGB_8888
                                )
                            setBounds(
                                0,
                                0,
                                width,
                                height
                            )
                            draw(
                                Canvas(drawableBitmap)
                            )
                            setBounds(
                                drawableLeft,
                                drawableTop,
                                drawableRight,
                                drawableBottom
                            )
                            drawableBitmap
                        }

                    // Centred in the view using the intrinsic size.
                    canvas.drawBitmap(
                        bmp,
                        (this@CircularProgressView.width - intrinsicWidth) / 2f,
                        (this@CircularProgressView.height - intrinsicHeight) / 2f,
                        arcPaint
                    )
                }
            } else {
                // 绘制中央文字
                textPaint.textSize = midTextSize
                textPaint.color = midTextColor

                // The centre text uses the bundled font, or monospace when the lookup returns
                // null.
                textPaint.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.poppins
                ) ?: Typeface.MONOSPACE

                textPaint.fontMetrics.apply {
                    textHeight = descent - ascent
                }

                val midTextWidth =
                    textPaint.measureText(midText)
                textPaint.color = midTextColor
                // The baseline sits at the vertical centre, moved down by the padding.
                canvas.drawText(
                    midText,
                    width / 2f - midTextWidth / 2f,
                    (height / 2) + padding,
                    textPaint
                )
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec
        )

        // Squares the view to its shorter measured side; for example, 300x200 becomes 200x200.
        diameter = if (measuredWidth > measuredHeight) {
            measuredHeight
        } else {
            measuredWidth
        }

        setMeasuredDimension(
            diameter,
            diameter
        )
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(
            w,
            h,
            oldw,
            oldh
        )
        // The end padding serves as the ring inset on all four sides.
        padding = paddingEnd.toFloat()
    }

    /**
     * These colour setters take effect on the next draw and pass the colour as given, without the
     * skin mapping used in readAttributes.
     */
    fun setCompletedColor(color: Int) {
        completedColor = color
        invalidate()
    }

    /**
     * Loads the completion image by resource id; it is shown only in the completed PERCENTAGE
     * state.
     */
    fun setCompletedDrawable(id: Int) {
        completedDrawable =
            ContextCompat.getDrawable(
                context,
                id
            )
        invalidate()
    }

    fun setMidTextColor(color: Int) {
        midTextColor = color
        invalidate()
    }

    fun setUndoneColor(color: Int) {
        undoneColor = color
        invalidate()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
