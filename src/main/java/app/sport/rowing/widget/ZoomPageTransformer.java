/*
 * Shrinks ViewPager2 pages by their distance from the centre. The centred page is full size, a
 * page one position away is at minScale, and pages farther away stay at minScale. The pivot moves
 * toward the edge that faces the centred page.
 */
package app.sport.rowing.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer implements ViewPager2.PageTransformer {

    public float minScale = 0.85F;

    @Override
    public void transformPage( View view, float v) {
        int width = view.getWidth();
        int height = view.getHeight();
        view.setPivotX(width / 2);
        view.setPivotY(height /2 );
        // A page beyond -1 is held at minScale with its pivot on its right edge, the side nearest
        // the centre.
        if (v < -1.0F) {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            view.setPivotX(width);
        } else if (v <= 1.0F) {
            if (v < 0.0F) {
                // Scale rises in a straight line from minScale at -1 to 1 at 0; with minScale 0.85
                // and v = -0.5 this gives 0.925, and the pivot is at 0.75 of the width.
                float f1 = (1.0F - this.minScale) * (1.0F + v) + this.minScale;
                view.setScaleX(f1);
                view.setScaleY(f1);
                view.setPivotX(width * (0.5F + 0.5F * -v));
            } else {
                // Mirror case: with v = 0.5 the scale is again 0.925 and the pivot is at 0.25 of
                // the width.
                float f1 = (1.0F - this.minScale) * (1.0F - v) + this.minScale;
                view.setScaleX(f1);
                view.setScaleY(f1);
                view.setPivotX(width * (0.5F * (1.0F - v)));
            }
        } else {
            view.setPivotX(0.0F);
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
        }
    }

    public ZoomPageTransformer(float minScale) {
        this.minScale = minScale;
    }


}
