/*
 * Renders a scrolling river scene onto a surface from a worker thread: two copies of one
 * background bitmap are laid end to end and slid left, and a thick wavy stroke is scrolled across
 * the middle. surfaceCreated runs initLayout first, because it sets the scale, river and wave
 * sizes and the paints, and only then starts a new thread on run. Each loop pass locks the canvas,
 * draws background then waves, posts the frame, derives the scroll speed from MotionData.spm,
 * moves the offsets and sleeps to hold about ten frames per second. Clearing animated pauses the
 * loop until setAnimatedValue notifies lock.
 */
package com.jalmezo.sport.ui.widget.rowing

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.dp
import com.garvefen.base.util.ScreenUtils
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.sport.R
import app.sport.rowing.widget.FrameSurfaceView
import app.sport.data.placeholder.PlaceholderHolder
import app.sport.data.scale.NullCheckProbe
import java.util.Objects
import kotlin.math.roundToInt

/**
 * 赛艇-背景
 */
class RowingCompetitionBackgroundSurfaceView(context: Context, attrs: AttributeSet?) :
    FrameSurfaceView(context, attrs, 0) , Runnable {
    var mRiverWidth = 0
    private var waveLength = 0  //波长
    private var halfWave = 0f
    private var waveAmplitude = 0  //振幅
    private var riverColor = 0
    private var scaleX2 = 0f
    private var scaleY2 = 0f
    private var bgWidth = 0
    private var wavePaint = Paint()
    private val matrix = Matrix()
    private var scale = 0f
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)
    val mAngle = -45f
    private var animated = true
    private val lock = Object()
    private val borderPaint = Paint()
    private val items: MutableList<NullCheckProbe> = ArrayList()
    private var speed = 0  //背景运动的速度
    private var phase = 0f
    val mFactory: PlaceholderHolder by lazy { PlaceholderHolder() }
    private var offsetA = 0f  //背景图的偏移量-左
    private var offsetB = 0f  //背景图的偏移量-右

    private var tails:List<Path>? = null

    private var wavePath = Path()

    init {
        thread = Thread(this)
    }

    /**
     * Called on surface creation and again on configuration change, so all sizes follow the
     * current orientation.
     */
    fun initLayout() {
        mScreenWidth = ScreenUtils.screenWidth(context).toFloat()
        mScreenHeight = ScreenUtils.screenHeight(context).toFloat()
        scaleX2 = (mScreenWidth / mBackgroundBmp.width).toFloat()
        scaleY2 = (mScreenHeight / mBackgroundBmp.height).toFloat()
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait fits the background to the screen height, landscape to the width.
        scale = if (isPortrait) scaleY2 else scaleX2
        offsetA = 0f
        // offsetB starts at minus the screen height; on the first pass run re-anchors it to
        // offsetA − bgWidth.
        offsetB = 0f - mScreenHeight
        mRiverWidth = if (isPortrait) (mScreenHeight * 0.5f).toInt() else (mScreenHeight * 0.7f).toInt()
        // Example: a 2000 px high portrait screen gives a 1000 px river, an 8000 px wavelength and
        // a 4000 px half wave.
        waveLength = mRiverWidth * 8
        halfWave = (waveLength / 2).toFloat()
        bgWidth = mBackgroundBmp.width
        riverColor = ContextCompat.getColor(context, R.color.mirage_14)
        waveAmplitude = 50.dp
        speed = 1.dp
        mBackgroundBmp.height
        wavePaint = Paint()
        wavePaint.isAntiAlias = true  //抗锯齿
        wavePaint.isDither = true  //使位图在高密位到低密位的转换时具有更好的颜色表现
        wavePaint.strokeWidth = mRiverWidth.toFloat()
        wavePaint.color = riverColor
        wavePaint.style = Paint.Style.STROKE
        borderPaint.isDither = true
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = 8.dp.toFloat()
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = Color.WHITE
    }

    /**
     * Decoded on first access, which is the first initLayout.
     */
    private val mBackgroundBmp: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.sport_rowing_background
        )
    }

    /**
     * 绘制背景图
     */
    fun drawBackground(canvas: Canvas?) {
        // Scaling about the origin puts the offsets in bitmap pixels; each copy is drawn at minus
        // its offset, so a growing offset slides it left.
        canvas?.save()
        canvas?.scale(scale, scale,0f,0f)
        canvas?.drawBitmap(mBackgroundBmp, -offsetA, 0f, null)
        canvas?.drawBitmap(mBackgroundBmp, -offsetB, 0f, null)
        canvas?.restore()
    }

    fun drawWaves(canvas: Canvas?) {
        canvas?.save()
        wavePath.reset()
        // When phase is within one step of waveLength it wraps to 0; the wave repeats every
        // waveLength, so the wrap is seamless. The local speed shadows the field for the rest of
        // this method.
        val abs = Math.abs(phase - waveLength)
        val speed = this.speed
        phase = if (abs < speed) 0f else phase + speed
        // Starts two wavelengths left of the screen, minus phase, at mid height; a larger phase
        // moves the wave left.
        wavePath.moveTo(-2 * waveLength - phase, mScreenHeight / 2f)
        // 画波
        for (x2 in -waveLength..waveLength * 3 step waveLength) {
            wavePath.rQuadTo(
                halfWave / 2,
                -waveAmplitude.toFloat(),
                halfWave,
                0f)
            wavePath.rQuadTo(
                halfWave / 2,
                waveAmplitude.toFloat(),
                halfWave,
                0f)
        }
        // Stroked with width mRiverWidth, the curve draws as a river band.
        canvas?.drawPath(wavePath, wavePaint)
        canvas?.restore()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initLayout()
    }

    override fun run() {
        while (threadFlag) {
            var canvas: Canvas? = null
            var sleepSpan = 0L
            val start = System.currentTimeMillis()
            var i = 0
            // Each item goes through Objects.requireNonNull; a null entry throws
            // NullPointerException here.
            for (a1 in items) {
                Objects.requireNonNull(a1)
                i++
            }
            try {
                canvas = mHolder?.lockCanvas()
                this.canvas = canvas
                this.canvas?.drawColor(context.getColor(R.color.gray_313a58))
                if (null != this.canvas) {
                    this.canvas?.save()
                    //绘制背景图
                    drawBackground(this.canvas)
                    //绘制水波纹
                    drawWaves(this.canvas)
                    this.canvas?.restore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Only a canvas that was locked is posted; an exception while posting is
                    // swallowed so the loop keeps running.
                    if (null != this.canvas) mHolder?.unlockCanvasAndPost(this.canvas)
                } catch (e: Exception) {
                }
            }
            //控制背景移动
            speed = MotionData.spm.roundToInt() / 3
            // The offset that is ahead advances and the other stays one bgWidth behind. With
            // bgWidth 1000, speed 9 and offsetA 995, offsetA becomes 1004 and offsetB 4; the reset
            // then moves offsetA to −996, so offsetB leads and copy A is drawn right of it.
            if (offsetA > offsetB) {
                offsetA += speed.toFloat()
                offsetB = offsetA - bgWidth
            } else {
                offsetB += speed.toFloat()
                offsetA = offsetB - bgWidth
            }
            //超出背景宽度时重置偏移量
            if (offsetA >= bgWidth) {
                offsetA = offsetB - bgWidth
            } else if (offsetB >= bgWidth) {
                offsetB = offsetA - bgWidth
            }
            // end is taken before any pause, so time spent waiting on lock does not shorten the
            // next sleep.
            val end = System.currentTimeMillis()
            if (!animated) {
                synchronized(lock) {
                    try {
                        lock.wait()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            sleepSpan = end - start
            // Pads each pass to 100 ms: a frame that took 30 ms sleeps 70 ms.
            if (sleepSpan < 100) {
                try {
                    Thread.sleep(100 - sleepSpan)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        try {
            // One last one-second sleep after threadFlag clears, before the thread ends.
            Thread.sleep(1000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes a paused loop: sets animated and wakes the thread waiting on lock.
     */
    fun setAnimatedValue(value: Float) {
        animated = true
        if (thread != null)
            synchronized(lock) {
                lock.notify()
            }
    }

    /**
     * Stores the path list in tails, replacing any earlier list.
     */
    fun setTailCount(paths: List<Path>) {
        this.tails = paths
        val tails_size = paths.size
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        initLayout()
        // Each item's scale is set to the screen width once initLayout has measured it.
        for (a1 in items) {
            a1.scale = mScreenWidth.toFloat()
        }
        // A fresh thread is started for each created surface and kept in thread.
        val thread = Thread(this)
        thread.start()
        this.thread = thread
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        for (a1 in items) {
            a1.verifyNull()
        }
    }
}
