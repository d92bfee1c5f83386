/*
 * Draws a horizontally scrolling scene on a surface: one background bitmap drawn twice, end to
 * end, with a thick wavy river stroke on top. When the surface is created, initLayout sizes the
 * scale, river and paints from the screen size, and then a new render thread runs run(). Each
 * frame locks the canvas, draws the background and then the river, and posts the result. It then
 * takes the scroll speed from MotionData.rpm and moves the two bitmap offsets. initLayout must run
 * before any drawing, because the paints and sizes stay zero until it does.
 */
package com.jalmezo.sport.ui.widget.bike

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
import app.marker.AppUtils
import app.sport.rowing.widget.FrameSurfaceView
import app.sport.data.scale.NullCheckProbe
import com.garvefen.base.util.ScreenUtils
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.sport.R
import java.util.Objects
import kotlin.math.abs

class BikeCompetitionBackgroundSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameSurfaceView(context, attrs, 0) {

    /**
     * Ratios of screen size to bitmap size. mBgScale keeps just one of them, so the bitmap is
     * scaled the same amount on both axes.
     */
    private var scaleWidth = 0f
    private var scaleHeight = 0f

    /**
     * Decoded lazily on first access, which is the first call to initLayout.
     */
    private val backgroundBmp by lazy {
        BitmapFactory.decodeResource(
            context.resources, R.drawable.sport_rowing_background
        )
    }

    var mRiverWidth = 0
    private var mWaveOffset = 0f
    private var mWaveLength = 0
    private var mWaveHalfLength = 0f
    private var mWaveAmplitude = 0
    private var mBgHeight = 0
    private var mRiverColor = 0
    private val mWavePath = Path()
    var wavePaint = Paint()
    private var mBgWidth = 0
    private var mBgScale = 0f

    private var isRunning = true
    private val pauseLock = Object()

    val highlightPaint = Paint()


    /**
     * Offsets of the two bitmap copies in bitmap pixels. run() keeps them one bitmap width apart
     * so the copies tile with no gap.
     */
    private var mScrollX1 = 0f
    private var mScrollX2 = 0f

    var items: List<NullCheckProbe> = ArrayList()

    private var scrollSpeed = 0

    init {
        thread = Thread(this)
    }

    fun initLayout() {
        mScreenWidth = ScreenUtils.screenWidth(context).toFloat()
        mScreenHeight = ScreenUtils.screenHeight(context).toFloat()
        scaleWidth = mScreenWidth / backgroundBmp.width
        scaleHeight = mScreenHeight / backgroundBmp.height
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait fits the bitmap height to the screen. For example, a 2340 px tall screen and a
        // 1080 px tall bitmap give a scale of about 2.17.
        mBgScale = if (isPortrait)
            scaleHeight
        else
            scaleWidth

        mScrollX1 = 0f
        // This gap is not one bitmap width, but the first pass through the scroll step in run()
        // resets mScrollX2 to mScrollX1 - mBgWidth.
        mScrollX2 = 0f - mScreenHeight

        mRiverWidth =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                (0.50f * mScreenHeight).toInt()
            else
                (0.70f * mScreenHeight).toInt()
        // One wavelength is eight river widths and the half-length is four. For example, a river
        // 540 px wide gives 4320 and 2160.
        mWaveLength = mRiverWidth * 8
        mWaveHalfLength = mRiverWidth * 2 * 4 / 2f
        mBgWidth = backgroundBmp.width
        mRiverColor = ContextCompat.getColor(context, R.color.mirage_14)
        mWaveAmplitude = AppUtils.dpToPx(this, 50f)
        // Only a starting value; run() replaces it every frame with a value derived from rpm.
        scrollSpeed = AppUtils.dpToPx(this, 1f)
        mBgHeight = backgroundBmp.height

        wavePaint = Paint()
        wavePaint.run {
            isAntiAlias = true
            isDither = true
            strokeWidth = mRiverWidth.toFloat()
            color = mRiverColor
            style = Paint.Style.STROKE
        }
        highlightPaint.run {
            isDither = true
            isAntiAlias = true
            strokeWidth = AppUtils.dpToPx(this@BikeCompetitionBackgroundSurfaceView, 8f).toFloat()
            style = Paint.Style.STROKE
            color = Color.WHITE
        }
    }


    fun drawBackground(canvas: Canvas?) {
        canvas?.save()
        canvas?.scale(mBgScale, mBgScale, 0f, 0f)
        canvas?.drawBitmap(backgroundBmp, -mScrollX1, 0f, null)
        canvas?.drawBitmap(backgroundBmp, -mScrollX2, 0f, null)
        canvas?.restore()
    }

    fun drawRiver(canvas: Canvas?) {
        canvas?.save()
        mWavePath.reset()
        // Moves the wave phase by scrollSpeed and resets it to 0 once it comes within one step of
        // a full wavelength. With a speed of 0 the condition can never hold, so the phase stays
        // fixed.
        mWaveOffset = if (abs(mWaveOffset - mWaveLength) < scrollSpeed) {
            0f
        } else  {
            mWaveOffset + scrollSpeed
        }

        // The start x is two wavelengths to the left, minus the phase, so the path begins well
        // off-screen. It sits at the vertical centre.
        mWavePath.moveTo(
            -mWaveHalfLength * 4 - mWaveOffset,
            mScreenHeight / 2f
        )
        // There are five iterations, from -L to 3L. Each one adds a crest and then a trough, each
        // half a wavelength long, so the path covers five wavelengths.
        for (i in -mWaveLength..mWaveLength * 3 step mWaveLength) {
            mWavePath.rQuadTo(
                mWaveHalfLength / 2,
                -mWaveAmplitude.toFloat(),
                mWaveHalfLength,
                0f
            )
            mWavePath.rQuadTo(
                mWaveHalfLength / 2,
                mWaveAmplitude.toFloat(),
                mWaveHalfLength,
                0f
            )
        }
        // The stroke width equals mRiverWidth, which turns the single path into a band.
        canvas?.drawPath(mWavePath, wavePaint)
        canvas?.restore()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        initLayout()
        items.forEach {
            it.scale = mScreenWidth
        }
        // A finished Thread cannot be started again, so a fresh one is made each time the surface
        // is created.
        Thread(this).also {
            it.start()
            thread = it
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        items.forEach {
            it.verifyNull()
        }
    }

    override fun run() {
        while (threadFlag) {
            val start = System.currentTimeMillis()
            items.forEach {
                Objects.requireNonNull(it)
            }
            try {
                // lockCanvas can return null. In that case nothing is drawn and the finally block
                // skips unlockCanvasAndPost.
                canvas = mHolder?.lockCanvas()
                canvas?.drawColor(Color.BLACK)
                if (canvas != null) {
                    canvas?.save()
                    drawBackground(canvas)
                    drawRiver(canvas)
                    canvas?.restore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (canvas != null) {
                    mHolder?.unlockCanvasAndPost(canvas)
                }
            }

            val rpm = MotionData.rpm
            // The division is integer, so any rpm that rounds below 3 stops the scroll. For
            // example, a rounded rpm of 61 gives 20 px per frame.
            scrollSpeed = AppUtils.roundToInt(rpm)/3
            //scroll
            if (mScrollX1 > mScrollX2) {
                mScrollX1 += scrollSpeed
                mScrollX2 = mScrollX1 - mBgWidth
            } else {
                mScrollX2 += scrollSpeed
                mScrollX1 = mScrollX2 - mBgWidth
            }
            // A copy that has scrolled a full width off-screen moves to the back. For example,
            // with a width of 1920, X1=1925 and X2=5 make X1 become -1915, which is drawn just to
            // the right.
            if (mScrollX1 >= mBgWidth) {
                mScrollX1 = mScrollX2 - mBgWidth
            } else if (mScrollX2 >= mBgWidth) {
                mScrollX2 = mScrollX1 - mBgWidth
            }
            val end = System.currentTimeMillis()

            // Blocks after the frame until something notifies pauseLock.
            if (!isRunning) {
                synchronized(pauseLock) {
                    try {
                        pauseLock.wait()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            // Paces frames to about 100 ms each. For example, 30 ms of work leads to a 70 ms
            // sleep.
            val sub = end - start
            if (sub < 100) {
                try {
                    Thread.sleep(100 - sub)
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

    /**
     * Sizes are recomputed on rotation because the choice of scale axis and the river width both
     * depend on orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initLayout()
    }

}
