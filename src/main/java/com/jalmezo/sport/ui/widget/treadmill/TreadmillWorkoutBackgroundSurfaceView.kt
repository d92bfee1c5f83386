/*
 * Draws a course view in which the camera follows a progress point along a wavy river, with the
 * view tilted by mAngle about the screen centre. A render thread, started from surfaceCreated,
 * loops for as long as holder is set. In each frame, updatePath rebuilds the river paths, advances
 * progress from MotionData.speed while the sport state is START, and finds the point and tangent
 * at progress. drawBackground and drawRiver then paint the tiled background, the river bands, the
 * stretch already travelled and a marker. updatePath must run before drawRiver in every frame,
 * because drawRiver cuts its segment from the measure that updatePath leaves for backWavePath, and
 * then replaces that measure. surfaceDestroyed clears holder to end the loop, joins the thread and
 * prepares a fresh thread for the next surface.
 */
package com.jalmezo.sport.ui.widget.treadmill

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.dp
import com.garvefen.base.util.ScreenUtils
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.jalmezo.sport.R
import kotlin.math.abs
import kotlin.math.roundToInt

class TreadmillWorkoutBackgroundSurfaceView(context: Context, attrs: AttributeSet?) :
    SurfaceView(context, attrs, 0), SurfaceHolder.Callback, Runnable {

    private var screenWidth: Float = 0f
    private var screenHeight: Float = 0f

    var mRiverWidth: Int = 0

    private var scale: Float = 0f
    private var scaleX: Float = 0f
    private var scaleY: Float = 0f

    /**
     * Width of half a wave, so one full crest and trough spans two tiles.
     */
    private var tileWidth = 0f

    private var strokeColor = 0 // 水面颜色

    private var curveAmplitude = 0 // 正弦函数曲线幅度

    private var holder: SurfaceHolder? = null
    private val backgroundBmp: Bitmap? by lazy { BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background) }
    var thread: Thread? = null
    var canvas: Canvas? = null

    private var frontWavePath: Path? = null
    private var backWavePath: Path? = null
    private var highlightPath: Path? = null

    private var wavePaint: Paint? = Paint()
    private var borderPaint: Paint? = Paint()
    private var dotPaint: Paint? = Paint()

    private var bitmapWidth = 0

    /**
     * Measures backWavePath after updatePath, and the drawn segment after drawRiver.
     */
    private var measure: PathMeasure? = null
    /**
     * Shared by both steps: updatePath stores the end of backWavePath here, then drawRiver
     * overwrites it with the marker position.
     */
    private val dotPosition = FloatArray(2)
    /**
     * Point and tangent on backWavePath at distance progress; the camera is centred on mPos.
     */
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)

    val mAngle = -45f

    private var segmentPath = Path()
    /**
     * Distance along backWavePath in path pixels.
     */
    private var progress = 50f

    init {
        frontWavePath = Path()
        backWavePath = Path()
        highlightPath = Path()

        holder = getHolder()
        holder?.addCallback(this)

        // surfaceDestroyed replaces it once it ends; surfaceCreated starts it only if it is not alive.
        thread = Thread(this)
    }

    private fun updateLayout() {
        screenWidth = ScreenUtils.screenWidth(context).toFloat()
        screenHeight = ScreenUtils.screenHeight(context).toFloat()
        scaleX = screenWidth / backgroundBmp!!.width
        scaleY = screenHeight / backgroundBmp!!.height
        scale = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scaleY
        } else {
            scaleX
        }
        // The band is 30% of the screen height; on a 1080 px wide screen each half wave is 1080 px
        // long.
        mRiverWidth = (screenHeight * 0.3f).toInt()
        tileWidth = screenWidth
        bitmapWidth = backgroundBmp!!.width
        strokeColor = ContextCompat.getColor(context, R.color.mirage_14) // 水面颜色
        curveAmplitude = dp(50f)
        // 水面画笔
        wavePaint = Paint()
        wavePaint!!.isAntiAlias = true // 是否使用抗锯齿功能
        wavePaint!!.isDither = true // 是否使用抖动效果
        wavePaint!!.strokeWidth = mRiverWidth.toFloat() // 轮廓宽度
        wavePaint!!.color = strokeColor
        wavePaint!!.style = Paint.Style.STROKE // 设置画笔风格为线性
        //边框画笔
        borderPaint!!.isDither = true
        borderPaint!!.isAntiAlias = true
        borderPaint!!.strokeWidth = dp(10f).toFloat()
        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.strokeCap = Paint.Cap.ROUND
        borderPaint!!.color = context.getColor(R.color.color_cyan)
        dotPaint!!.isDither = true
        dotPaint!!.isAntiAlias = true
        dotPaint!!.strokeWidth = dp(1f).toFloat()
        dotPaint!!.color = Color.WHITE
    }

    private fun drawBackground(canvas: Canvas?) {
        if (backgroundBmp == null) {
            return
        }
        canvas?.save()
        canvas?.rotate(
            mAngle,
            screenWidth / 2,
            screenHeight / 2
        )
        // Translating by -mPos moves the background opposite to the progress point, so it scrolls
        // as the point advances.
        canvas?.translate(-mPos[0], -mPos[1])
        // After the scale, the four copies drawn below sit at -1, 0, 1 and 2 bitmap widths and
        // tile sideways across the rotated view.
        canvas?.scale(scale * 3, scale * 3, 0f, 0f)
        for (i in 0..3) {
            canvas?.drawBitmap(
                backgroundBmp!!,
                (bitmapWidth * i - bitmapWidth).toFloat(),
                -bitmapWidth / 2f,
                null
            )
        }
        canvas?.restore()
    }

    /**
     * 描绘河道
     */
    private fun drawRiver(canvas: Canvas?) {
        canvas?.save()
        canvas?.rotate(
            mAngle,
            screenWidth / 2,
            screenHeight / 2
        )
        // Following the rotation about the centre, this translation places mPos at the screen
        // centre, so the river scrolls under a fixed viewpoint.
        canvas?.translate(
            screenWidth / 2 - mPos[0],
            screenHeight / 2 - mPos[1]
        )
        canvas?.drawPath(frontWavePath!!, wavePaint!!)

        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)
        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        canvas?.drawPath(frontWavePath!!, borderPaint!!)
        canvas?.restore()

        canvas?.drawPath(backWavePath!!, wavePaint!!)
        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)
        segmentPath.reset()
        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        // getSegment copies backWavePath from its start to progress, the stretch already covered,
        // which the border paint then draws as a trail.
        measure?.getSegment(0f, progress, segmentPath, true)
        canvas?.drawPath(segmentPath, borderPaint!!)
        // measure now describes the segment. PathMeasure pins a distance 30 past its length to the
        // end, so the marker sits at the end of the segment, which is mPos.
        measure = PathMeasure(segmentPath, false)
        measure?.getPosTan(
            measure?.length?.plus(30f) ?: 30f,
            dotPosition,
            null
        )
        // Three filled circles are drawn largest first, so each smaller circle is painted over the
        // previous one and together they form rings.
        dotPaint!!.color = context.getColor(R.color.color_3234A7FF)
        canvas?.drawCircle(dotPosition[0], dotPosition[1], dp(30f).toFloat(), dotPaint!!)
        dotPaint!!.color = context.getColor(R.color.color_cyan)
        canvas?.drawCircle(dotPosition[0], dotPosition[1], dp(20f).toFloat(), dotPaint!!)
        dotPaint!!.color = Color.BLACK
        canvas?.drawCircle(dotPosition[0], dotPosition[1], dp(10f).toFloat(), dotPaint!!)

        canvas?.restore()

        canvas?.drawPath(highlightPath!!, wavePaint!!)

        canvas?.restore()
    }

    private fun updatePath() {



        frontWavePath!!.reset()
        // The front band starts two tiles left of the origin and runs two full waves of
        // 2*tileWidth each, so it ends at 2*tileWidth.
        frontWavePath!!.moveTo(-tileWidth * 2, screenHeight / 2)

        frontWavePath!!.rQuadTo(tileWidth / 2, -(curveAmplitude).toFloat(), tileWidth, 0f)
        frontWavePath!!.rQuadTo(tileWidth / 2, curveAmplitude.toFloat(), tileWidth, 0f)
        frontWavePath!!.rQuadTo(tileWidth / 2, -(curveAmplitude).toFloat(), tileWidth, 0f)
        frontWavePath!!.rQuadTo(tileWidth / 2, curveAmplitude.toFloat(), tileWidth, 0f)



        backWavePath!!.reset()
        // The back band runs three full waves from x = 0 to 6*tileWidth; with a 1080 px tile it
        // ends at x = 6480.
        backWavePath!!.moveTo(0f, screenHeight / 2)
        for (i in 0..2) {
            backWavePath!!.rQuadTo(tileWidth / 2, -(curveAmplitude).toFloat(), tileWidth, 0f)
            backWavePath!!.rQuadTo(tileWidth / 2, curveAmplitude.toFloat(), tileWidth, 0f)
        }
        // This measure stays in place for the getSegment call in drawRiver in the same frame.
        measure = PathMeasure(backWavePath, false)
        measure?.getPosTan(measure?.length ?: 0f, dotPosition, null)
        measure?.getPosTan(progress, mPos, mTan)
        if (MotionStateMachine.getSportStatus() == SportState.START) {
            // Speed is rounded before it is scaled, so speeds below 0.5 add nothing and a speed of
            // 2.4 adds 10.
            progress += (MotionData.speed.roundToInt() * 5)
        }

        // Once past the end of the path, progress restarts at 50, its starting value.
        if (progress > measure!!.length) {
            progress = 50f
        }
        // The highlight is rebuilt only when mPos is within 100 px of two tiles before the end of
        // the back path. With a 1080 px tile and an end at 6480, that means mPos.x between about
        // 4220 and 4420. At other times the last path built is kept, and it stays empty until this
        // first holds.
        if (abs(dotPosition[0].toInt() - mPos[0].toInt() - tileWidth * 2) < 100) {
            highlightPath!!.reset()
            // The highlight adds one full wave that continues past the end of the back path.
            highlightPath!!.moveTo(dotPosition[0], screenHeight / 2)
            highlightPath!!.rQuadTo(tileWidth / 2, -curveAmplitude.toFloat(), tileWidth, 0f)
            highlightPath!!.rQuadTo(tileWidth / 2, curveAmplitude.toFloat(), tileWidth, 0f)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    override fun run() {
        var startTime: Long
        var endTime: Long
        // Ends once the surface is destroyed, which clears holder.
        while (holder != null) {
            startTime = System.currentTimeMillis()
            try {
                // A null canvas skips drawing for that frame.
                canvas = holder?.lockCanvas()
                if (canvas != null) {
                    canvas!!.save()
                    updatePath()
                    drawBackground(canvas)
                    drawRiver(canvas)
                    canvas!!.restore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (canvas != null) {
                    // getHolder() is used instead of the field because surfaceDestroyed may clear
                    // holder while this frame is being drawn.
                    getHolder().unlockCanvasAndPost(canvas)
                }
            }
            endTime = System.currentTimeMillis()
            val interval = endTime - startTime
            // A frame shorter than 100 ms sleeps for the rest, which gives at most about ten
            // frames a second.
            if (interval < 100) {
                Thread.sleep(100 - interval)
            }
        }


    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        // Sizes must be set before the thread starts, because updatePath uses tileWidth and
        // screenHeight on its first frame.
        updateLayout()
        val thread = this.thread
        // The isAlive check keeps a running thread from being started again, which Thread would
        // reject.
        if (thread != null && !thread.isAlive) {
            thread.start()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // With holder null, the drawing loop ends.
        this.holder = null
        // Joining waits for the current frame to finish, so nothing draws on the surface after
        // this returns; a new Thread is needed because a finished one cannot be restarted.
        thread?.join()
        thread = Thread(this)
    }


}
