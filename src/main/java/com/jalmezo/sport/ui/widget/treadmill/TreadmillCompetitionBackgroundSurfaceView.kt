/*
 * Draws a background that scrolls sideways on a surface thread: a bitmap tiled twice edge to edge
 * and sliding left, with a thick band drawn over it as a repeating wave stroke. surfaceCreated
 * fills in sizes, paints and scroll offsets through updateLayout, then starts a render thread
 * running run. Each pass of run draws a frame, advances the scroll offsets from MotionData.speed,
 * and sleeps so that frames are at least 100 ms apart. Drawing and the offset updates share state
 * guarded by lock, and updateLayout takes the same lock, so a configuration change cannot rebuild
 * sizes halfway through a frame.
 */
package com.jalmezo.sport.ui.widget.treadmill

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.dp
import app.sport.rowing.widget.FrameSurfaceView
import app.sport.data.scale.NullCheckProbe
import com.garvefen.base.util.ScreenUtils
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.sport.R
import java.util.Objects
import kotlin.math.abs

class TreadmillCompetitionBackgroundSurfaceView(context: Context, attrs: AttributeSet?) :
    FrameSurfaceView(context, attrs, 0) {
    /**
     * Decoded once on first use; its width and height set the scale and the wrap distance of the
     * scroll.
     */
    private val backgroundBmp by lazy { BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background) }

    private var waveLength = 0 // 水波波长
    var mRiverWidth = 0 // 水面高度
    private var waveStep = 0f // 半个波浪的宽度
    private var waveAmplitude = 0 // 振幅
    private var strokeColor = 0 // 水面颜色

    private var wavePaint: Paint = Paint() // 水面画笔

    /**
     * scrollOffset and scrollOffsetB are the horizontal offsets, in unscaled bitmap pixels, of the
     * two background copies; run keeps one exactly bitmapWidth behind the other.
     */
    private var scrollOffset = 0f
    private var scrollOffsetB = 0f
    private var scrollSpeed = 0
    private var bitmapWidth = 0
    private var waveOffset = 0f
    private var wavePath = Path()

    private var scaleX3 = 0f
    private var scaleY3 = 0f
    private var scale = 0f
    private val borderPaint = Paint()

    private val sprites: MutableList<NullCheckProbe> = ArrayList()
    private var running = true
    private val lock = Object()

    init {
        thread = Thread(this)
    }

    /**
     * Portrait fits the bitmap to the screen height and landscape fits it to the width. On a 1000
     * px tall portrait screen the band is 500 px thick, waveLength is 4000 and waveStep is 2000.
     */
    private fun updateLayout() = synchronized(lock) {

        mScreenWidth = ScreenUtils.screenWidth(context).toFloat()
        mScreenHeight = ScreenUtils.screenHeight(context).toFloat()
        scaleX3 = mScreenWidth / backgroundBmp.width
        scaleY3 = mScreenHeight / backgroundBmp.height
        scale = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scaleY3
        } else {
            scaleX3
        }
        scrollOffset = 0f
        // This starting value lasts only until the first scroll update in run, which resets
        // scrollOffsetB to scrollOffset minus bitmapWidth.
        scrollOffsetB = -mScreenHeight
        mRiverWidth = (mScreenHeight * if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0.5f else 0.7f).toInt()

        //波浪样式
        waveLength = mRiverWidth * 8
        waveStep = (waveLength / 2).toFloat()
        bitmapWidth = backgroundBmp.width

        strokeColor = ContextCompat.getColor(context, R.color.mirage_14)
        waveAmplitude = dp(50f)
        scrollSpeed = dp(1f)

        backgroundBmp.height


        // 水面画笔
        wavePaint = Paint()
        wavePaint!!.isAntiAlias = true // 是否使用抗锯齿功能
        wavePaint!!.isDither = true // 是否使用抖动效果
        // A stroke as wide as mRiverWidth turns the wave curve into a band of that thickness
        // centred on the curve.
        wavePaint!!.strokeWidth = mRiverWidth.toFloat() // 轮廓宽度
        wavePaint!!.color = strokeColor
        wavePaint!!.style = Paint.Style.STROKE // 设置画笔风格为线性

        //边框画笔
        borderPaint!!.isDither = true
        borderPaint!!.isAntiAlias = true
        borderPaint!!.strokeWidth = dp(8f).toFloat()
        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.color = Color.WHITE
    }

    private fun drawBackground(canvas: Canvas?) {
        canvas?.save()
        // Scaling before drawing means the scroll offsets below are in bitmap pixels, not screen
        // pixels.
        canvas?.scale(scale, scale, 0f, 0f)
        canvas?.drawBitmap(backgroundBmp, -scrollOffset, 0f, null)
        // Since scrollOffsetB is kept at scrollOffset minus bitmapWidth, this copy lands one
        // bitmap width to the right of the first.
        canvas?.drawBitmap(backgroundBmp, -scrollOffsetB, 0f, null)
        canvas?.restore()
    }

    /**
     * 描绘水波
     */
    private fun drawWaves(canvas: Canvas?) {
        canvas?.save()
        wavePath!!.reset()

        // waveOffset grows by scrollSpeed each frame and returns to 0 once it is within one step
        // of waveLength, so the crests slide left and repeat every waveLength.
        if (abs(waveOffset - waveLength) < scrollSpeed) {
            waveOffset = 0f
        } else {
            waveOffset += scrollSpeed.toFloat()
        }
        // Starting two wave lengths left of the origin, minus the offset, keeps the left edge
        // covered while the path slides.
        wavePath!!.moveTo(-waveLength.toFloat() * 2 - waveOffset, mScreenHeight / 2)


        /* 注意这里绘制路径使用的是 Path.rQuadTo(dx1,dy1,dx2,dy2), 它们的坐标系是相对坐标，
         相对于画笔当前点的位置计算dx,dy来绘制圆滑曲线 */
        for (i in -waveLength..3 * waveLength step waveLength) {
            // The loop runs five times (-L, 0, L, 2L, 3L), and each pass adds a rising and a
            // falling half wave of waveStep each, so the path spans five wave lengths.
            wavePath!!.rQuadTo(waveStep / 2, (-waveAmplitude).toFloat(), waveStep, 0f)
            wavePath!!.rQuadTo(waveStep / 2, waveAmplitude.toFloat(), waveStep, 0f)
        }
        //绘制
        canvas?.drawPath(wavePath, wavePaint!!)
        //恢复画布
        canvas?.restore()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    override fun run() {

        //记录时间
        var startTime: Long = 0
        var endTime: Long = 0

        while (threadFlag) {

            startTime = System.currentTimeMillis()

            // 每帧仅校验精灵非空
            for (sprite in sprites) {
                // This check is outside the try below, so a null entry throws out of run.
                Objects.requireNonNull(sprite)
            }

            try {
                canvas = mHolder?.lockCanvas()
                canvas?.drawColor(Color.BLACK)
                // The frame is drawn under lock so updateLayout cannot change sizes or paints in
                // the middle of it.
                if (canvas != null) synchronized(lock) {
                    canvas?.save()
                    drawBackground(canvas)
                    drawWaves(canvas)
                    canvas?.restore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (canvas != null) {
                    // Posting in finally releases the locked canvas even when drawing threw.
                    mHolder?.unlockCanvasAndPost(canvas)
                }
            }


            synchronized(lock) {
                //计算绘图期间的速度
                scrollSpeed = (MotionData.speed * 10).toInt()

                // The larger offset leads: it advances and the other is set one bitmapWidth
                // behind. With bitmapWidth 1000 and speed 10, scrollOffset 995 becomes 1005 and
                // scrollOffsetB becomes 5. The check below then sets scrollOffset to -995, so B
                // leads from the next frame and both offsets stay within one bitmap width of zero.
                if (scrollOffset > scrollOffsetB) {
                    scrollOffset += scrollSpeed.toFloat()
                    scrollOffsetB = scrollOffset - bitmapWidth
                } else {
                    scrollOffsetB += scrollSpeed.toFloat()
                    scrollOffset = scrollOffsetB - bitmapWidth
                }
                if (scrollOffset >= bitmapWidth) {
                    scrollOffset = scrollOffsetB - bitmapWidth
                } else if (scrollOffsetB >= bitmapWidth) {
                    scrollOffsetB = scrollOffset - bitmapWidth
                }
            }
            endTime = System.currentTimeMillis()

            // While running is false, the thread waits on lock until notified.
            if (!running) {
                synchronized(lock) {
                    try {
                        lock.wait()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

            val interval = endTime - startTime
            // A frame shorter than 100 ms sleeps for the remainder, which caps the loop at about
            // ten frames a second.
            if (interval < 100) {
                try {
                    Thread.sleep(100 - interval)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        try {
            Thread.sleep(1000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        // Layout is computed before the thread starts, so the first frame already has sizes and
        // paints.
        updateLayout()
        for (sprite in sprites) {
            sprite.scale = mScreenWidth
        }

        // A new Thread is created each time because a Java thread cannot be started twice.
        val newThread = Thread(this)
        newThread.start()

        thread = newThread
    }

    /**
     * Size changes are ignored; sizes are recomputed only when the surface is created or the
     * configuration changes.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        for (sprite in sprites) {
            sprite.verifyNull()
        }
    }
}
