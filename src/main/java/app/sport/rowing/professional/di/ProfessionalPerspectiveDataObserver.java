/*
 * Observer that drives the pulling-force curve view of the professional fragment. A Double is
 * appended to the curve. Null rebuilds the view's bitmap buffer from its current fill and line
 * paths and clears its stored points. When the fragment has no pullingForceView, the value is
 * dropped.
 */
package app.sport.rowing.professional.di;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;
import com.jalmezo.sport.ui.widget.FView;

public final class ProfessionalPerspectiveDataObserver implements Observer {
    public final ProfessionalPerspectiveFragment fragment;

    public ProfessionalPerspectiveDataObserver(ProfessionalPerspectiveFragment professionalPerspectiveFragment) {
        this.fragment = professionalPerspectiveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProfessionalPerspectiveFragment fragment = this.fragment;
        // A value of any type other than Double would throw ClassCastException here.
        Double value = (Double) obj;
        if (value == null) {
            // A null value resets the curve and redraws the empty background
            FView fView = fragment.pullingForceView;
            if (fView != null) {
                // The buffer matches the view size truncated to whole pixels; Bitmap.createBitmap
                // throws when either side is 0.
                Bitmap bitmap = Bitmap.createBitmap((int) fView.viewWidth, (int) fView.viewHeight, Bitmap.Config.ARGB_8888);
                fView.buffer = bitmap;
                Canvas canvas = new Canvas(fView.buffer);
                // The fill paint is reset to the gradient start color before both paths are drawn
                // onto the new buffer.
                fView.fillPaint.setColor(fView.gradientStartColor);
                canvas.drawPath(fView.fillPath, fView.fillPaint);
                canvas.drawPath(fView.linePath, fView.linePaint);
                fView.background = new BitmapDrawable(fView.getResources(), fView.buffer);
                fView.addValue(0.0);
                // After the zero point is added, minY restarts at 10000 and the stored graph
                // values are emptied.
                fView.minY = 10000.0f;
                fView.graphValues.clear();
            }
        } else {
            FView fView = fragment.pullingForceView;
            if (fView != null) {
                fView.addValue(value);
            }
        }
    }
}
