/*
 * Small View and Bitmap helpers: visibility switches, drawing a laid-out view into an ARGB_8888
 * bitmap, and scaling a bitmap to a target size, after which the source bitmap is recycled.
 */
package com.garvefen.base.ext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtendsKt {

    public static final void visible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0, 4 and 8 are the values of View.VISIBLE, View.INVISIBLE and View.GONE.
        view.setVisibility(0);
    }

    public static final void invisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(4);
    }

    public static final void gone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // false hides the view but keeps its space in the layout; setGone is the variant that
        // frees that space.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static final Bitmap view2Bitmap(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Bitmap.createBitmap throws if the width or height is 0, so the view must already be
        // measured and laid out.
        Bitmap ret = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        Drawable bgDrawable = view.getBackground();
        // With no background the bitmap is filled with white, so areas the view leaves unpainted
        // do not stay transparent.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(ret, "ret");
        return ret;
    }

    public static final Bitmap scaleBitmap(Bitmap src, int dstW, int dstH) {
        if (src == null)
            return null;
        Bitmap out = null;
        int h = src.getHeight();
        int w = src.getWidth();
        // A target of 0 keeps that side's size. For example, a 200x100 source with dstW=100 and
        // dstH=0 gives scales 0.5 and 1.0 and a 100x100 result.
        int dw = (dstW == 0 ? w : dstW);
        int dh = (dstH == 0 ? h : dstH);
        float dsx = (float) dw / (float) w;
        float dsy = (float) dh / (float) h;
        Matrix matrix = new Matrix();
        matrix.postScale(dsx, dsy);
        out = Bitmap.createBitmap(src, 0, 0, w, h, matrix, false);
        // createBitmap can return src itself, so src is recycled only when a different bitmap came
        // back; after that, callers must not use src.
        if (!Intrinsics.areEqual(out, src) && !src.isRecycled())
            src.recycle();
        return out;
    }

}
