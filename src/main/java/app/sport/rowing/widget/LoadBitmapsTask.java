/*
 * Prepares the animated background of a RowingBackgroundView and starts its animation. It decodes
 * each fire resource scaled to 200 by 80 dp and each lightning resource scaled to 60 by 60 dp,
 * appending them in array order to the view's largeFireBitmaps and largeLightningBitmaps lists. It
 * then builds an endlessly repeating three-second animator whose updates ask the view to redraw,
 * stores it in the view's animator field and starts it.
 */
package app.sport.rowing.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.animation.LinearInterpolator;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewExtendsKt;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class LoadBitmapsTask implements Runnable {

    public final Context context;
    public final int[] fireResourceIds;
    public final RowingBackgroundView owner;
    public final int[] lightningResourceIds;

    public LoadBitmapsTask(int[] fireResourceIds, Context context, int[] lightningResourceIds, RowingBackgroundView rowingBackgroundView) {
        this.fireResourceIds = fireResourceIds;
        this.context = context;
        this.lightningResourceIds = lightningResourceIds;
        this.owner = rowingBackgroundView;
    }

    @Override
    public final void run() {
        int[] fireResources = this.fireResourceIds;
        Context context = this.context;
        int[] lightningResources = this.lightningResourceIds;
        RowingBackgroundView rowingBackgroundView = this.owner;
        int defaultIndex = RowingBackgroundView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fireResources, "$fireResources");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(lightningResources, "$lightningResources");
        Intrinsics.checkNotNullParameter(rowingBackgroundView, "this$0");
        // A resource whose scaled bitmap is null is skipped, so a list can end up shorter than its
        // id array.
        for (int resId : fireResources) {
            Bitmap bitmap = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(context.getResources(), resId), ExtKt.getDp(200), ExtKt.getDp(80));
            if (bitmap != null) {
                rowingBackgroundView.largeFireBitmaps.add(bitmap);
            }
        }
        for (int resId : lightningResources) {
            Bitmap bitmap = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(context.getResources(), resId), ExtKt.getDp(60), ExtKt.getDp(60));
            if (bitmap != null) {
                rowingBackgroundView.largeLightningBitmaps.add(bitmap);
            }
        }
        // The value runs linearly from 0 to 1; InvalidateListener does not read it and only uses
        // each update to schedule a redraw.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        // -1 equals ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new InvalidateListener(rowingBackgroundView));
        rowingBackgroundView.animator = animator;
        try {
            // make the animation run regardless of the system animator duration scale
            Field declaredField = ValueAnimator.class.getDeclaredField("sDurationScale");
            declaredField.setAccessible(true);
            Intrinsics.checkNotNullExpressionValue(declaredField, "field");
            declaredField.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ValueAnimator valueAnimator = rowingBackgroundView.animator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
