/*
 * Surface view that registers itself as its own holder callback and tracks whether its surface
 * exists. surfaceCreated records the view's size and sets threadFlag; surfaceDestroyed clears it.
 * run and surfaceChanged do nothing here, and the class is not final, so a subclass can supply the
 * work in run and check threadFlag to know when the surface is usable. The remaining fields are
 * only stored and returned by their accessors.
 */
package app.sport.rowing.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@SuppressLint("ViewConstructor")
public class FrameSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    public SurfaceHolder surfaceHolder;

    /**
     * True from surfaceCreated until surfaceDestroyed, and false before the first surface appears.
     */
    public boolean threadFlag;//线程运行的标志

    /**
     * Both sizes are captured once in surfaceCreated; later size changes reported to
     * surfaceChanged are not recorded.
     */
    public float screenHeight;
    public float screenWidth;

    public Canvas canvas; //画布

    public Paint paint; //画笔

    public int currentFrame;//当前帧

    public float scaleX;

    public float scaleY;

    public Thread thread; //声明一个线程


    /**
     * Delegates with a default style attribute of 0.
     */
    public FrameSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The callback is registered here, so surfaceCreated and surfaceDestroyed reach this view
        // from the first surface onward.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        paint = new Paint();
    }

    public final Canvas getCanvas() {
        return canvas;
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final int getCurrentFrame() {
        return currentFrame;
    }

    public final void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }

    public final SurfaceHolder getMHolder() {
        return surfaceHolder;
    }

    /**
     * Swapping the holder does not move the callback registration, which stays on the holder taken
     * in the constructor.
     */
    public final void setMHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public final float getMScreenHeight() {
        return screenHeight;
    }

    public final void setMScreenHeight(float screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final float getMScreenWidth() {
        return screenWidth;
    }

    public final void setMScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final Paint getPaint() {
        return paint;
    }

    public final void setPaint(Paint paint) {
        this.paint = paint;
    }

    public final float getScalex() {
        return scaleX;
    }

    public final void setScalex(float scaleX) {
        this.scaleX = scaleX;
    }

    public final float getScaley() {
        return scaleY;
    }

    public final void setScaley(float scaleY) {
        this.scaleY = scaleY;
    }

    public final Thread getThread() {
        return thread;
    }

    public final void setThread(Thread thread) {
        this.thread = thread;
    }

    public final boolean getThreadFlag() {
        return threadFlag;
    }

    public final void setThreadFlag(boolean threadFlag) {
        this.threadFlag = threadFlag;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Uses the view's current size at the moment the surface appears.
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();
        threadFlag = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag is the only signal given when the surface goes away.
        threadFlag = false;
    }

    @Override
    public void run() {

    }
}
