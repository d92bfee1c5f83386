package app.sport.rowing.professional.di;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;
import com.jalmezo.sport.ui.widget.FView;

/**
 * Each emission is cast to Double, so a non-Double value throws ClassCastException.
 */
public final class ProfessionalPerspectiveDataObserver implements Observer {
    public final ProfessionalPerspectiveFragment fragment;

    public ProfessionalPerspectiveDataObserver(ProfessionalPerspectiveFragment professionalPerspectiveFragment) {
        this.fragment = professionalPerspectiveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProfessionalPerspectiveFragment fragment = this.fragment;
        Double value = (Double) obj;
        if (value == null) {
            // A null value resets the curve and redraws the empty background
            FView fView = fragment.fView;
            if (fView != null) {
                // The sizes are truncated toward zero, so 320.7 becomes 320. Both must end up at
                // least 1, or createBitmap throws.
                Bitmap bitmap = Bitmap.createBitmap((int) fView.width, (int) fView.height, Bitmap.Config.ARGB_8888);
                fView.bitmap = bitmap;
                Canvas canvas = new Canvas(fView.bitmap);
                fView.fillPaint.setColor(fView.fillColor);
                canvas.drawPath(fView.fillPath, fView.fillPaint);
                canvas.drawPath(fView.strokePath, fView.strokePaint);
                fView.bitmapDrawable = new BitmapDrawable(fView.getResources(), fView.bitmap);
                fView.updateValue(0.0);
                // These run after updateValue(0.0), so whatever that call stored in minValue or
                // points is discarded.
                fView.minValue = 10000.0f;
                fView.points.clear();
            }
        } else {
            FView fView = fragment.fView;
            // While fView is null, emissions are dropped.
            if (fView != null) {
                fView.updateValue(value);
            }
        }
    }
}
