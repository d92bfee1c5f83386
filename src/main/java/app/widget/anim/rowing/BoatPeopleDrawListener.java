/*
 * Advances the shared stroke angle held in the lazily created CalculateRowingParams once per draw
 * pass. From that angle it derives the static rowingRatio and rowingFactor that the arc views
 * read. threshold keeps the previous angle, so a backward step or a crossing of 180 degrees marks
 * a reversal. A reversal lowers phase, which is floored at 0, and while isInverted holds below 180
 * it freezes the angle for that frame. Otherwise the angle steps forward and wraps at 360.
 */
package app.widget.anim.rowing;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jalmezo.sport.ui.main.CalculateRowingParams;
import com.jalmezo.sport.ui.widget.rowing.BoatPeopleView;

public final class BoatPeopleDrawListener implements ViewTreeObserver.OnDrawListener {
    public final BoatPeopleView boatView;

    public BoatPeopleDrawListener(BoatPeopleView boatView) {
        this.boatView = boatView;
    }

    @Override
    public final void onDraw() {
        View boatView = this.boatView;
        int zero = BoatPeopleView.ZERO;
        CalculateRowingParams instance = CalculateRowingParams.INSTANCE;
        CalculateRowingParams params = CalculateRowingParams.instanceLazy.getValue();
        params.isReversed = false;
        // 角度回退或越过 180 度时视为换向
        if (params.angle < params.threshold || params.threshold < 180.0 && 180.0 <= params.angle) {
            params.isReversed = true;
        }

        double m = 2;
        double cosRadian = Math.cos(Math.toRadians(params.angle));
        double sinRadian = Math.sin(Math.toRadians(params.angle));
        CalculateRowingParams.rowingRatio = 45 * cosRadian;
        // For example, an angle of 0 gives a factor of 0, an angle of 90 gives 0.5, and an angle
        // of 180 gives 1. rowingRatio runs from 45 down to -45 over the same range.
        CalculateRowingParams.rowingFactor = (float) ((1 - cosRadian) / m);
        // The step is 3.2 × 0.75 = 2.4 degrees, doubled to 4.8 while sin ≥ 0, that is, for angles
        // from 0 to 180.
        double randian = (sinRadian >= 0.0 ? 2.0 : 1.0) * (32.0 / 10 * (1.5 / m));
        if (params.isReversed) {
            params.phase -= 1;
            if (params.phase <= 0) {
                params.phase = 0;
            }

            // The early return skips updating threshold and angle, so the stroke stays held until
            // the angle reaches 180.
            if (params.isInverted && params.angle < 180.0) {
                boatView.invalidate();
                return;
            }

            params.isReversed = false;
            params.isInverted = true;
        }

        params.threshold = params.angle;
        // While phase is above 0, the step is multiplied by params.scale. Once phase reaches 0,
        // the plain step is used.
        params.angle += randian * (params.phase > 0 ? params.scale : 1.0);
        if (params.angle >= 360.0) {
            params.angle -= 360;
        }

        boatView.invalidate();
    }
}
