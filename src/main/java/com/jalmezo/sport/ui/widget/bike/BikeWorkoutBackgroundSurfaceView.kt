/*
 * A SurfaceView that, on its own thread about every 100 ms, draws a rotated scene: a tiled
 * background bitmap, two wave-shaped river strokes, a glowing progress line with a dot at its
 * head, and lightning frames at high bike speed. surfaceCreated sizes everything and starts the
 * thread. Each frame of run() calls updateWavePaths, which sets pathMeasure and mPos from
 * progress, then drawBackground and drawScene; drawScene advances progress. surfaceDestroyed
 * clears surfaceHolder so the loop ends, then joins the thread. Lightning bitmaps are decoded
 * through post on the UI thread and read under a lock by the drawing thread.
 */
package com.jalmezo.sport.ui.widget.bike

import android.animation.ValueAnimator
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

import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.jalmezo.sport.R
import com.garvefen.base.ext.dp as dp2px

import kotlin.math.abs
import kotlin.math.roundToInt

class BikeWorkoutBackgroundSurfaceView(context: Context, attrs: AttributeSet?) :
    SurfaceView(context, attrs), SurfaceHolder.Callback, Runnable {

    /**
     * Lazy, so the resource is decoded on first use, which is updateScreenSize called from
     * surfaceCreated.
     */
    private val backgroundBmpLazy = lazy {
        // 加载背景
        BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    }
    private val backgroundBmp by backgroundBmpLazy //背景(运动)

    private var bitmapWidth = 0 //一张完整图片宽度

    private var riverPaint = Paint() //画笔
    /**
     * Height ratio in portrait, width ratio otherwise; drawBackground scales by three times this
     * value.
     */
    private var bitmapScale = 0f //缩放处理后得到的比例(横向或纵向)
    /**
     * Built over backWavePath in updateWavePaths, then replaced in drawScene by a measure of the
     * drawn progress segment, so it switches between the two paths each frame.
     */
    private var pathMeasure: PathMeasure? = null //路径量测
    private val headPosition = floatArrayOf(0f, 0f) //行进路线头部位置
    /**
     * Point at distance progress along backWavePath; drawScene translates so this point lands at
     * the screen centre.
     */
    val mPos = floatArrayOf(0f, 0f) //当前位置坐标
    val mTan = floatArrayOf(0f, 0f) //切线坐标
    /**
     * Applied about the screen centre in both draw methods, so the river runs diagonally.
     */
    val mAngle = -45f //固定旋转角度

    private var surfaceHolder: SurfaceHolder? = null
    /**
     * surfaceCreated swaps in a new Thread once this one has terminated, because a Thread cannot
     * be started twice.
     */
    var thread: Thread? = Thread(this)
    var canvas: Canvas? = null

    private val glowPaint = Paint() //画笔
    private val dotPaint = Paint() //画点画笔
    private var clipPath: Path = Path() //裁剪区域

    /**
     * Distance along the back wave, in path units; it starts at 50 and drawScene resets it to 50
     * once it passes the path length.
     */
    private var progress: Float = 50f //行进距离

    @JvmField val lightningBitmaps = arrayListOf<Bitmap>() //闪电帧画面

    var currentLightningMaxIndex = 0 //最大的闪电索引

    @JvmField var animator: ValueAnimator? = null //闪电动画

    private var lightningIndex: Int = 0 //当前闪电索引

    private fun setLightningIndex(index: Int) {
        // With 18 frames the maximum is 17, so 17 + 1 = 18 wraps to 0 and the frames loop.
        lightningIndex = if (index > currentLightningMaxIndex) 0 else index
    }

    private var scaleX = 0f
    private var scaleY = 0f

    init {
        surfaceHolder = holder?.also { it.addCallback(this) }
        // 加载闪电动画
        val lightningResIds = intArrayOf(
            R.drawable.lightning_00000,
            R.drawable.lightning_00001,
            R.drawable.lightning_00002,
            R.drawable.lightning_00003,
            R.drawable.lightning_00004,
            R.drawable.lightning_00005,
            R.drawable.lightning_00006,
            R.drawable.lightning_00007,
            R.drawable.lightning_00008,
            R.drawable.lightning_00009,
            R.drawable.lightning_00010,
            R.drawable.lightning_00011,
            R.drawable.lightning_00012,
            R.drawable.lightning_00013,
            R.drawable.lightning_00014,
            R.drawable.lightning_00015,
            R.drawable.lightning_00016,
            R.drawable.lightning_00017,
        )
        // Set before any bitmap is loaded, so lightningIndex can point past the list; drawScene
        // reads with getOrNull and skips drawing until that frame exists.
        currentLightningMaxIndex = lightningResIds.lastIndex
        // Decoding runs on the UI thread after construction while the drawing thread may already
        // read the list, hence the lock on each add.
        post {
            for (resId in lightningResIds) {
                val bitmap = BitmapFactory.decodeResource(context.resources, resId)
                synchronized(lightningBitmaps) { lightningBitmaps.add(bitmap) }
            }
        }
    }

    private val frontWavePath = Path() //位于前面的波形
    private val backWavePath = Path() //位于背景的波形
    private val sparkPath = Path() //衔接部分路线

    private var screenWidth = 0f //屏幕宽度
    private var screenHeight = 0f //屏幕高度
    /**
     * 30% of screen height; a 2000 px tall screen gives a 600 px stroke.
     */
    var mRiverWidth = 0 //河流宽度
    private var waveWidth = 0f //波形距离(单位类型: 宽度)
    private var waveAmplitude = 0 //波形振幅
    private var riverColor = 0 //河流颜色

    companion object{
        const val ZERO = 0
    }

    /**
     * 初始化界面尺寸数据
     */
    fun updateScreenSize() {
        //获取屏幕的尺寸
        screenWidth = ScreenUtils.screenWidth(context).toFloat()
        screenHeight = ScreenUtils.screenHeight(context).toFloat()
        scaleX = screenWidth / backgroundBmp.width
        scaleY = screenHeight / backgroundBmp.height

        //根据屏幕方向, 设置对应缩放比例
        bitmapScale = if (context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            scaleY
        } else {
            scaleX
        }
        // 河流宽带
        mRiverWidth = (screenHeight * 0.3f).toInt()
        //波形宽度
        waveWidth = screenWidth
        //背景宽度
        bitmapWidth = backgroundBmp.width
        //波形颜色
        riverColor = ContextCompat.getColor(context, R.color.mirage_14)
        //波形振幅
        waveAmplitude = dp2px(50f)

        // A new Paint on each call, so the stroke width follows the size recomputed after a
        // rotation.
        riverPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = mRiverWidth.toFloat()
            color = riverColor
            style = Paint.Style.STROKE
        }

        glowPaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = dp2px(10f).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.color_cyan)
        }

        dotPaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = dp2px(1f).toFloat()
            color = Color.WHITE
        }
    }

    /**
     * 绘制背景
     */
    fun drawBackground(canvas: Canvas?) {
        if (backgroundBmp == null)return
        canvas?.save()
        canvas?.rotate(mAngle, screenWidth / 2, screenHeight / 2)

        //平移到当前位置
        canvas?.translate(-mPos[0], -mPos[1])

        // Scales about the origin after the translate, so only the bitmap's own coordinates are
        // enlarged.
        canvas?.scale(3 * bitmapScale, 3 * bitmapScale, ZERO.toFloat(), ZERO.toFloat())

        // ZERO..3 gives four tiles; with a 1000 px bitmap they sit at x = -1000, 0, 1000 and 2000,
        // each at y = -500.
        for (i in ZERO..3) {
            canvas?.drawBitmap(
                backgroundBmp, (bitmapWidth * i).toFloat() -
                        (bitmapWidth.toFloat()), -bitmapWidth.toFloat() / 2f, null
            )
        }
        canvas?.restore()
    }

    /**
     * 绘制场景
     */
    fun drawScene(canvas: Canvas?) {
        canvas?.save()
        canvas?.rotate(mAngle, screenWidth / 2, screenHeight / 2)
        // Translation happens in the rotated frame and puts mPos at the screen centre.
        canvas?.translate(screenWidth / 2 - mPos[0], screenHeight / 2 - mPos[1])

        //绘制第一部分轨迹
        canvas?.drawPath(frontWavePath, riverPaint)
        // 绘制第一部分轨迹的边线
        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)
        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        canvas?.drawPath(frontWavePath, glowPaint)
        canvas?.restore()
        //绘制第二条轨迹
        canvas?.drawPath(backWavePath, riverPaint)

        //绘制行进路线
        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)

        //添加行进路线
        clipPath.reset()

        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        // Copies the first progress units of the back wave into clipPath; the measure is over
        // backWavePath because run calls updateWavePaths just before.
        pathMeasure?.getSegment(0f, progress, clipPath, true)

        if (MotionStateMachine.getSportStatus() == SportState.START) {
            // Rounded rpm is added each frame; at 60 rpm and 100 ms frames that is about 600 units
            // per second.
            progress += (MotionData.rpm.roundToInt()).toFloat()
        }
        if (progress > pathMeasure!!.length) {
            progress = 50f
        }
        canvas?.drawPath(clipPath, glowPaint)

        //绘制闪动点
        pathMeasure = PathMeasure(clipPath, false)
        // The distance is pinned to the segment length, so headPosition gets the end of the drawn
        // progress line.
        pathMeasure?.getPosTan(pathMeasure!!.length + 30, headPosition, null)
        //绘制外层半透明部分
        dotPaint.color = context.getColor(R.color.color_3234A7FF)
        canvas?.drawCircle(headPosition[0], headPosition[1], dp2px(30f).toFloat(), dotPaint)
        //绘制中间亮点
        dotPaint.color = context.getColor(R.color.color_cyan)
        canvas?.drawCircle(headPosition[0], headPosition[1], dp2px(20f).toFloat(), dotPaint)
        //绘制中心不透明
        dotPaint.color = Color.BLACK
        canvas?.drawCircle(headPosition[0], headPosition[1], dp2px(10f).toFloat(), dotPaint)

        //闪电动画
        if (MotionStateMachine.deviceType == DeviceType.BIKE.type && (MotionData.speed / 3.6 > 9.3)) {
            val lightningBitmap = synchronized(lightningBitmaps) { lightningBitmaps.getOrNull(lightningIndex) }
            if (lightningBitmap != null) {
                // The index advances before drawing and wraps through setLightningIndex.
                setLightningIndex(lightningIndex + 1)
                //绘制闪电
                canvas?.drawBitmap(
                    lightningBitmap,
                    (headPosition[0]) - (lightningBitmap.width / 2),
                    (headPosition[1]) - (lightningBitmap.height / 2),
                    dotPaint
                )
            }
        }
        canvas?.restore()

        //绘制衔接轨迹线
        canvas?.drawPath(sparkPath, riverPaint)
        canvas?.restore()
    }

    /**
     * 更新波形路线
     */
    fun updateWavePaths() {
        // Four half-waves, each waveWidth long, from x = -2 waveWidth to x = 2 waveWidth.
        frontWavePath.reset()
        frontWavePath.moveTo(
            -waveWidth * 2, screenHeight / 2
        )
        frontWavePath.rQuadTo(waveWidth / 2, -waveAmplitude.toFloat(), waveWidth, 0f)
        frontWavePath.rQuadTo(waveWidth / 2, waveAmplitude.toFloat(), waveWidth, 0f)
        frontWavePath.rQuadTo(waveWidth / 2, -waveAmplitude.toFloat(), waveWidth, 0f)
        frontWavePath.rQuadTo(waveWidth / 2, waveAmplitude.toFloat(), waveWidth, 0f)

        backWavePath.reset()
        backWavePath.moveTo(
            0f,
            screenHeight / 2
        )

        // Three iterations, six half-waves, so the back wave ends at x = 6 waveWidth.
        var i = 0
        do {
            backWavePath.rQuadTo(
                waveWidth / 2,
                -waveAmplitude.toFloat(),
                waveWidth,
                0f
            )
            backWavePath.rQuadTo(
                waveWidth / 2,
                waveAmplitude.toFloat(),
                waveWidth,
                0f
            )
            i++
        } while (i <= 2)


        with(PathMeasure(backWavePath, false)) {
            pathMeasure = this
            // headPosition takes the back wave's end point, x = 6 waveWidth.
            getPosTan(length, headPosition, null)

            pathMeasure?.getPosTan(progress, mPos, mTan)
            // Holds when mPos x is within 100 of 4 waveWidth; with waveWidth 1080 that is 4220 to
            // 4420. Otherwise sparkPath keeps its previous shape.
            if (abs(headPosition[0].toInt() - mPos[0].toInt() - 2.times(waveWidth)) < 100f) {
                sparkPath.reset()
                sparkPath.moveTo(headPosition[0], screenHeight / 2)

                sparkPath.rQuadTo(
                    waveWidth / 2, -waveAmplitude.toFloat(), waveWidth, 0f
                )
                sparkPath.rQuadTo(
                    waveWidth / 2, waveAmplitude.toFloat(), waveWidth, 0f
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Paths are rebuilt from the new sizes on the next frame.
        updateScreenSize()
    }

    override fun run() {
        // Ends once the surface is destroyed, which clears surfaceHolder.
        while (surfaceHolder != null) {
            // A local copy, because surfaceDestroyed may null the field between the loop check and
            // this read.
            val holder = surfaceHolder ?: break
            val startDrawTime = System.currentTimeMillis()
            try {
                // lockCanvas can return null, in which case the frame is skipped.
                canvas = holder.lockCanvas()

                if (canvas != null) {
                    //保存画布
                    canvas?.save()

                    //更新
                    updateWavePaths()
                    //绘制背景
                    drawBackground(canvas)
                    //绘制场景
                    drawScene(canvas)

                    canvas?.restore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                canvas?.let {
                    try {
                        // Posting is guarded so a failure here does not end the drawing loop.
                        holder.unlockCanvasAndPost(it)
                    } catch (e: Exception) {
                    }
                }
            }
            val afterDrawTime = System.currentTimeMillis()

            val drawDiffTime = afterDrawTime - startDrawTime

            //100毫秒刷新一次界面
            if (drawDiffTime < 100L) {
                // Sleeps out the rest of the 100 ms; a 30 ms draw leads to a 70 ms sleep.
                Thread.sleep(100 - drawDiffTime)
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        updateScreenSize()
        // The holder is set after sizes are known, so run never draws with zero sizes.
        surfaceHolder = holder

        //启动绘图线程
        if (null != thread && !thread!!.isAlive) {
            if (thread!!.state == Thread.State.TERMINATED) {
                thread = Thread(this)
            }
            thread!!.start()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        // Waits for run to see the null holder and exit, so no frame is drawn after the surface is
        // gone; it skips the join when called from the drawing thread itself.
        thread?.let { if (it !== Thread.currentThread()) it.join() }
    }
}
