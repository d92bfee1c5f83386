/*
 * Prepares the lightning images and starts the surface view's refresh loop. Each resource is
 * decoded, scaled to 100 by 100 dp and appended to the view's lightningBitmaps. An endless
 * three-second linear animator is then created, whose every frame asks the surface to redraw, and
 * it is stored on the view and started.
 */
package app.sport.ui.bike;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.animation.LinearInterpolator;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.sport.ui.widget.bike.BikeWorkoutBackgroundSurfaceView;

import java.lang.reflect.Field;

public final class LightningAnimRunnable implements Runnable {
    public final int[] lightningResources;
    public final Context context;
    public final BikeWorkoutBackgroundSurfaceView surfaceView;

    public LightningAnimRunnable(int[] lightningResources, Context context,
                                 BikeWorkoutBackgroundSurfaceView surfaceView) {
        this.lightningResources = lightningResources;
        this.context = context;
        this.surfaceView = surfaceView;
    }

    @Override
    public final void run() {
        for (int resource : lightningResources) {
            Bitmap bitmap = ViewExtendsKt.scaleBitmap(
                    BitmapFactory.decodeResource(context.getResources(), resource),
                    ExtKt.getDp(100), ExtKt.getDp(100));
            // A null result is skipped, so lightningBitmaps holds only usable bitmaps and may end
            // up shorter than the resource array.
            if (bitmap != null) {
                surfaceView.lightningBitmaps.add(bitmap);
            }
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        // Repeats forever: the update listener's redraw requests drive the surface, not the
        // animated 0-to-1 value.
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new SurfaceRefreshListener(surfaceView));
        surfaceView.animator = animator;
        // keep the animation running even when the system animator duration scale is changed
        try {
            // The field is static, so the target is null. Failure is only printed and does not
            // stop the animator from starting.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ValueAnimator current = surfaceView.animator;
        if (current != null) {
            current.start();
        }
    }
}
