/*
 * Draws an animated rowing scene on a SurfaceView from a worker thread. surfaceCreated calls
 * updateLayout and then starts the thread. Each pass of run calls updateWavePaths, which moves a
 * scroll point along pathBack, then drawBackground, then drawRiver, and waits out the rest of a
 * 100 ms frame. The scroll point, stored in position and tag, sets the translation for both draw
 * methods. drawRiver adds the tail strokes, the jet circles and the fire or lightning frame
 * bitmaps, which depend on live speed and stroke rate. setTailCount must supply the tail paths,
 * and LoadBitmapsTask fills the two frame lists.
 */
package app.sport.rowing.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.ScreenUtils;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.sport.R;

import app.marker.AppUtils;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * 划船机SurfaceView背景
 */
public final class RowingBackgroundView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Screen width from ScreenUtils, not the surface size; it is the rotation centre and sets the
     * translation offsets.
     */
    public float canvasWidth;

    public float canvasHeight;

    public SurfaceHolder holder;

    public Thread thread;

    /**
     * Volatile so the render thread sees the false written by surfaceDestroyed and leaves its
     * loop.
     */
    private volatile boolean running;

    public Canvas canvas;

    public int lineWidth;

    public int lineColor;

    /**
     * Vertical offset of the control point in each quadratic wave half; it is set to
     * ExtKt.getDp(50) in updateLayout.
     */
    public int waveAmplitude;

    public static final int DEFAULT_INDEX = 0;

    // 波浪每段的长度
    public float widthp;

    /**
     * Ratio of screen width to background bitmap width; for example 1080 / 540 gives 2.
     */
    public float widthScale;

    public float heightScale;

    // 背景图缩放比例
    public float scale;

    // 尾迹路径数量
    public int tailCount = 0;

    /**
     * Distance along pathBack of the scroll point and the length of each tail segment; it starts
     * at 50 and goes back to 50 after passing the end of the path.
     */
    public float jetsLength = 50.0F;

    public List<? extends Path> tailPaths;

    //背景图的实际长度
    public int repeatWidth;

    /**
     * Index of the next fire frame; setMFireIndex sets it back to 0 once it passes the last frame.
     */
    public int fireIndex;

    public int lightningIndex;

    public final Paint tailPaint = new Paint();

    public final Paint jetsPaint = new Paint();
    /**
     * position and tag get the point and tangent at jetsLength on pathBack; jetsPos is reused for
     * pathBack's end point and then for each jet head.
     */
    public final float[] jetsPos = new float[2], position = new float[2], tag = new float[2];
    /**
     * Every layer is rotated by this angle around the screen centre, so the river runs diagonally.
     */
    public final float angle = -45.0F;

    /**
     * Measures pathBack after updateWavePaths, then is replaced by a measure of each tail segment
     * in drawRiver.
     */
    public PathMeasure pathMeasure;

    /**
     * Last valid index into largeLightningBitmaps, taken from the constructor's id array (18 ids
     * give 17).
     */
    public int currentLightningMaxIndex = DEFAULT_INDEX;

    public int currentFireMaxIndex = DEFAULT_INDEX;

    public ValueAnimator animator;

    /**
     * Wraps the index: with 30 fire ids the maximum is 29, so passing 30 gives 0 and frames cycle
     * 0..29.
     */
    private void setMFireIndex(int mFireIndex) {
        this.fireIndex = (mFireIndex > currentFireMaxIndex) ? 0 :mFireIndex;
    }

    private void setMLightningIndex(int mLightningIndex) {
        this.lightningIndex = (mLightningIndex > currentLightningMaxIndex) ? 0 : mLightningIndex;
    }

    /**
     * drawRiver reads frames up to currentFireMaxIndex from this list, so it is expected to hold
     * one bitmap for each fire id.
     */
    public final ArrayList<Bitmap> largeFireBitmaps = new ArrayList<>();

    public final ArrayList<Bitmap> largeLightningBitmaps = new ArrayList<>();

    /**
     * Creates the lazy background, registers this view for surface callbacks and creates (but does
     * not start) the render thread; the bitmap loading is posted to the UI thread.
     */
    public RowingBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mask) {
        // attrs 不传给父类；mask 第3位置位时 defStyleAttr 取 0
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        // Lazy, so the bitmap is first produced by the getMBackgroundBmp call in updateLayout.
        this.backgroundBmp = AppUtils.lazy(new BackgroundBitmapInitializer(context));
        this.holder = getHolder();
        if (holder != null) {
            this.holder.addCallback(this);
        }
        this.thread = new Thread(this);
        int[] fire = {
                R.drawable.sport_fire_00000,
                R.drawable.sport_fire_00001,
                R.drawable.sport_fire_00002,
                R.drawable.sport_fire_00003,
                R.drawable.sport_fire_00004,
                R.drawable.sport_fire_00005,
                R.drawable.sport_fire_00006,
                R.drawable.sport_fire_00007,
                R.drawable.sport_fire_00008,
                R.drawable.sport_fire_00009,
                R.drawable.sport_fire_00010,
                R.drawable.sport_fire_00011,
                R.drawable.sport_fire_00012,
                R.drawable.sport_fire_00013,
                R.drawable.sport_fire_00014,
                R.drawable.sport_fire_00015,
                R.drawable.sport_fire_00016,
                R.drawable.sport_fire_00017,
                R.drawable.sport_fire_00018,
                R.drawable.sport_fire_00019,
                R.drawable.sport_fire_00020,
                R.drawable.sport_fire_00021,
                R.drawable.sport_fire_00022,
                R.drawable.sport_fire_00023,
                R.drawable.sport_fire_00024,
                R.drawable.sport_fire_00025,
                R.drawable.sport_fire_00026,
                R.drawable.sport_fire_00027,
                R.drawable.sport_fire_00028,
                R.drawable.sport_fire_00029
        };
        int[] lightning = {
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
                R.drawable.lightning_00017
        };
        // The maximum frame indices come from the array lengths here, before any bitmap is loaded.
        currentLightningMaxIndex = AppUtils.lastIndex(lightning);
        currentFireMaxIndex = AppUtils.lastIndex(fire);
        post(new LoadBitmapsTask(fire, context, lightning, this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size and orientation may have changed, so sizes, scale and paints are worked out
        // again.
        updateLayout();
    }

    /**
     * Must run before any drawing, since it sets every size, paint and tile width that the draw
     * methods use.
     */
    public final void updateLayout() {
        canvasWidth = ScreenUtils.INSTANCE.screenWidth(getContext());
        canvasHeight = ScreenUtils.INSTANCE.screenHeight(getContext());
        widthScale = canvasWidth / getMBackgroundBmp().getWidth();
        heightScale = canvasHeight / getMBackgroundBmp().getHeight();
        // 竖屏按高度缩放，横屏按宽度缩放
        scale = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? heightScale : widthScale;
        // River stroke is 30% of screen height; a 2000-pixel height gives a 600-pixel stroke.
        float v = canvasHeight * 0.3f;
        lineWidth = (int) v;
        // Each wave half spans one full screen width.
        widthp = canvasWidth;
        // Unscaled bitmap width, used as the step between tiles before the canvas is scaled.
        repeatWidth = getMBackgroundBmp().getWidth();
        lineColor = ContextCompat.getColor(getContext(), R.color.mirage_14);
        waveAmplitude = ExtKt.getDp(50);
        pathWavePaint = new Paint();
        pathWavePaint.setAntiAlias(true);
        pathWavePaint.setDither(true);
        pathWavePaint.setStrokeWidth(lineWidth);
        pathWavePaint.setColor(lineColor);
        pathWavePaint.setStyle(Paint.Style.STROKE);
        tailPaint.setDither(true);
        tailPaint.setAntiAlias(true);
        tailPaint.setStrokeWidth(ExtKt.getDp(20.0f));
        tailPaint.setStyle(Paint.Style.STROKE);
        tailPaint.setColor(getContext().getColor(R.color.color_cyan));
        jetsPaint.setDither(true);
        jetsPaint.setAntiAlias(true);
        jetsPaint.setStrokeWidth(ExtKt.getDp(1.0f));
        jetsPaint.setColor(Color.WHITE);

    }

    public final Path pathWave = new Path();
    public final Path pathBack = new Path();
    public final Path pathCenter = new Path();
    public Paint pathWavePaint = new Paint();

    /**
     * Rotates about the screen centre, shifts so the scroll point sits one screen size in from the
     * origin, doubles the scale, then tiles the bitmap.
     */
    public final void drawBackground(Canvas canvas) {
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            canvas.rotate(angle, canvasWidth / 2, this.canvasHeight / 2);
        }
        if (canvas != null) {
            canvas.translate(-this.position[0] + this.canvasWidth, -this.position[1] + this.canvasHeight);
        }
        if (canvas != null) {
            canvas.scale(2 * this.scale, 2 * this.scale, 0, 0);
        }
        // 横向拼接 7 张背景图
        int i = 0;
        // Runs for i = 0..6, so with repeatWidth 540 the tiles start at x = -540, 0, 540 ... 2700,
        // all at y = -270.
        do {
            if (canvas != null) {
                canvas.drawBitmap(getMBackgroundBmp(),
                        (float) this.repeatWidth * i - this.repeatWidth, -(float) this.repeatWidth / 2,
                        null);
            }
            i++;
        } while (i <= 6);
        if (canvas != null) {
            canvas.restore();
        }
    }

    /**
     * Puts position at the screen centre, then draws pathWave with its tail strokes, pathBack with
     * its tail segments, jets and effects, and last pathCenter; each save here has a matching
     * restore.
     */
    public final void drawRiver(Canvas canvas) {
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            canvas.rotate(angle, canvasWidth / 2, this.canvasHeight / 2);
        }
        if (canvas != null) {
            canvas.translate(-this.position[0] + this.canvasWidth / 2, (-this.position[1] + this.canvasHeight / 2));
        }
        if (canvas != null) {
            canvas.drawPath(pathWave, pathWavePaint);
        }
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            // Begins at the river's top edge and steps lineWidth/(tailCount+1) (integer division);
            // with a width of 600 and 2 tails the step is 200, giving tails at -100 and +100 from
            // the centre line.
            canvas.translate(0, -this.lineWidth / 2.0F);
        }
        for (int i = 0; i < tailCount; i++) {
            if (canvas != null) {
                canvas.translate(0, this.lineWidth / (this.tailCount + 1));
            }
            if (canvas != null) {
                canvas.drawPath(pathWave, tailPaint);
            }
        }
        if (canvas != null) {
            canvas.restore();
        }
        if (canvas != null) {
            canvas.drawPath(pathBack, pathWavePaint);
        }
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            canvas.translate(0, -this.lineWidth / 2.0F);
        }
        for (int i = 0; i < tailCount; i++) {
            // Each segment is cleared before getSegment writes into it, because getSegment adds to
            // the destination path.
            if (tailSegments != null) {
                Path path = tailSegments.get(i);
                if (path != null) {
                    path.reset();
                }
            }
            if (canvas != null) {
                canvas.translate(0, this.lineWidth / (this.tailCount + 1));
            }
            if (pathMeasure != null) {
                // On the first tail pathMeasure still measures pathBack, so the segment is
                // pathBack from 0 to jetsLength; later tails measure the previous segment and take
                // the same curve.
                pathMeasure.getSegment(0.0f, jetsLength, tailSegments != null ? tailSegments.get(i) : null, true);
            }
            if (canvas != null) {
                canvas.drawPath(tailSegments != null ? tailSegments.get(i) : null, tailPaint);
            }
            Path path = tailSegments != null ? tailSegments.get(i) : null;
            if (canvas != null) {
                canvas.drawPath(path, tailPaint);
            }
            pathMeasure = new PathMeasure(path, false);
            // getPosTan pins the distance to the path length, so adding 30 still gives the
            // segment's end point, the jet head.
            pathMeasure.getPosTan(pathMeasure.getLength() + 30, jetsPos, null);
            // Three circles of radius 30, 20 and 10 are drawn from largest to smallest, so each
            // smaller one stays visible on top.
            jetsPaint.setColor(getContext().getColor(R.color.color_3234A7FF));
            if (canvas != null) {
                canvas.drawCircle(jetsPos[0], jetsPos[1], ExtKt.getDp(30.0f), jetsPaint);
            }
            jetsPaint.setColor(getContext().getColor(R.color.color_cyan));
            if (canvas != null) {
                canvas.drawCircle(jetsPos[0], jetsPos[1], ExtKt.getDp(20.0f), jetsPaint);
            }
            jetsPaint.setColor(Color.BLACK);
            if (canvas != null) {
                canvas.drawCircle(jetsPos[0], jetsPos[1], ExtKt.getDp(10.0f), jetsPaint);
            }
            MotionStateMachine motionStateMachine =
                    MotionStateMachine.INSTANCE;
            int deviceType = motionStateMachine.getDeviceType();
            DeviceType rowingMachine = DeviceType.ROWING_MACHINE;
            // Fire shows only when the device type is 0 and speed is above 3.7; the index is read
            // before it advances.
            if (deviceType == 0 && MotionData.INSTANCE.getCompleteInstant().getSpeed() > 3.7) {
                int index = fireIndex;
                setMFireIndex(index + 1);
                Bitmap bitmap = largeFireBitmaps.get(index);
                if (canvas != null) {
                    canvas.save();
                }

                if (canvas != null) {
                    // After the 180° turn about the jet head, the +80 shift moves the flipped
                    // flame 80 units toward negative x in the unturned frame.
                    canvas.rotate(180,jetsPos[0],jetsPos[1]);
                }
                if (canvas != null) {
                    canvas.translate(ExtKt.getDp(80),0);
                }
                if (canvas != null) {
                    canvas.drawBitmap(bitmap, jetsPos[0] - bitmap.getWidth() / 2,
                            jetsPos[1] - bitmap.getHeight() / 2, jetsPaint);
                }
                if (canvas != null) {
                    canvas.restore();
                }
            }

            // Lightning uses the same device check but needs a stroke rate above 30; it is centred
            // on the jet head without rotation.
            if (motionStateMachine.getDeviceType() == 0 && MotionData.INSTANCE.getCompleteInstant().getSpm() > 30.0) {
                int index = lightningIndex;
                setMLightningIndex(index + 1);
                Bitmap bitmap = largeLightningBitmaps.get(index);
                if (canvas != null) {
                    canvas.drawBitmap(bitmap, jetsPos[0] - bitmap.getWidth() / 2,
                            jetsPos[1] - bitmap.getHeight() / 2, jetsPaint);
                }
            }

        }
        // Ends the translation begun before the tail loop, so pathCenter is drawn in the plain
        // river frame.
        if (canvas != null) {
            canvas.restore();
        }

        if (canvas != null) {
            canvas.drawPath(pathCenter, pathWavePaint);
        }
        if (canvas != null) {
            canvas.restore();
        }
    }

    /**
     * pathWave runs from x = -2·widthp through four halves to 2·widthp; pathBack runs from 0
     * through six halves; with widthp 1080 pathBack ends at x = 6480.
     */
    public final void updateWavePaths() {
        pathWave.reset();
        pathWave.moveTo(-widthp * 2, this.canvasHeight / 2);
        pathWave.rQuadTo(widthp / 2, -waveAmplitude, widthp, 0);
        pathWave.rQuadTo(widthp / 2, waveAmplitude, widthp, 0);
        pathWave.rQuadTo(widthp / 2, -waveAmplitude, widthp, 0);
        pathWave.rQuadTo(widthp / 2, waveAmplitude, widthp, 0);

        pathBack.reset();
        pathBack.moveTo(0, this.canvasHeight / 2);
        int i = 0;
        do {
            i++;
            pathBack.rQuadTo(widthp / 2, -waveAmplitude, widthp, 0);
            pathBack.rQuadTo(widthp / 2, waveAmplitude, widthp, 0);
        } while (i <= 2);

        pathMeasure = new PathMeasure(pathBack, false);
        pathMeasure.getPosTan(pathMeasure.getLength(), jetsPos, null);
        if (pathMeasure != null) {
            // The point and tangent at jetsLength set the translation used by both draw methods in
            // this frame.
            pathMeasure.getPosTan(jetsLength, position, tag);
        }
        // 运动中按桨频向前推进
        if (MotionStateMachine.INSTANCE.
                getSportStatus() == SportState.START) {
            // Moves forward by the rounded stroke rate each frame; a rate of 24 adds 24 units
            // about every 100 ms.
            jetsLength += (float) AppUtils.roundToInt(MotionData.INSTANCE.getCompleteInstant().getSpm());
        }
        // Once past the end of pathBack the scroll point goes back to the start.
        if (this.jetsLength > pathMeasure.getLength()) {
            this.jetsLength = 50.0F;
        }
        // pathCenter is rebuilt only when the x gap between pathBack's end and the scroll point is
        // within 20 of two wave halves (near x 4320 when widthp is 1080); otherwise it keeps its
        // previous shape.
        if (Math.abs((int) jetsPos[0] - (int) position[0] - widthp * 2) < 20) {
            pathCenter.reset();
            pathCenter.moveTo(jetsPos[0], this.canvasHeight / 2);
            pathCenter.rQuadTo(widthp / 2, -waveAmplitude, widthp, 0);
            pathCenter.rQuadTo(widthp / 2, waveAmplitude, widthp, 0);
        }
    }

    /**
     * After setTailCount this is the same list as tailPaths, and its paths are overwritten with
     * new segments each frame.
     */
    public List<Path> tailSegments = new ArrayList<>();

    public final Canvas getCanvas() {
        return this.canvas;
    }

    public final int getCurrentFireMaxIndex() {
        return this.currentFireMaxIndex;
    }

    public final int getCurrentLightningMaxIndex() {
        return this.currentLightningMaxIndex;
    }

    public final float getMAngle() {
        return this.angle;
    }

    public final float[] getMPos() {
        return this.position;
    }

    public final int getMRiverWidth() {
        return this.lineWidth;
    }

    public final float[] getMTan() {
        return this.tag;
    }

    public final Thread getThread() {
        return this.thread;
    }

    public final void setCurrentFireMaxIndex(int i) {
        this.currentFireMaxIndex = i;
    }

    public final void setCurrentLightningMaxIndex(int i) {
        this.currentLightningMaxIndex = i;
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void setMRiverWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Both fields hold the same list, and its size sets how many tails drawRiver draws; an empty
     * list means no tails, jets or effects.
     */
    public final void setTailCount(List<Path> paths) {
        this.tailPaths = paths;
        this.tailSegments = paths;
        this.tailCount = this.tailPaths.size();
    }

    /**
     * Layout is computed before the thread starts, so the first frame has its sizes; a finished
     * Thread cannot be started again, so a new one is created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        updateLayout();
        running = true;
        if (this.thread != null && this.thread.getState() == Thread.State.TERMINATED) {
            this.thread = new Thread(this);
        }
        if (this.thread != null && !this.thread.isAlive()) {
            this.thread.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder,
                             int format, int width, int height) {
    }

    /**
     * Clearing running and then joining waits for the current frame to post before the surface
     * goes; the join is skipped on the render thread itself, since it cannot wait for itself.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
        Thread t = this.thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public final void setThread(Thread thread) {
        this.thread = thread;
    }

    /**
     * Exceptions in a frame are logged and the loop goes on; the canvas is posted in finally, so
     * it is unlocked after a failed draw too.
     */
    @Override
    public void run() {
        while (running) {
            long currentMillis = System.currentTimeMillis();
            try {
                // lockCanvas can return null while the surface is not ready; the frame is then
                // skipped but the pause still applies.
                canvas = holder != null ? holder.lockCanvas() : null;
                if (canvas != null) {
                    canvas.save();
                    updateWavePaths();
                    drawBackground(canvas);
                    drawRiver(canvas);
                    if (canvas != null) {
                        canvas.restore();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (canvas != null && holder != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception ignored) {
                }
            }
            // 每帧至少间隔 100ms
            long currentTime = System.currentTimeMillis() - currentMillis;
            // A frame that took 30 ms sleeps 70 ms; a frame longer than 100 ms does not sleep.
            if (currentTime < 100) {
                try {
                    Thread.sleep(100 - currentTime);
                } catch (InterruptedException e) {
                    // 中断异常不包装，原样抛出
                    throw RowingBackgroundView.<RuntimeException>rethrow(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Lazy backgroundBmp;


    private Bitmap getMBackgroundBmp() {
        return (Bitmap) backgroundBmp.getValue();
    }
}
