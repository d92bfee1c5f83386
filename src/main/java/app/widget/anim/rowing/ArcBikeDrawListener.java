/*
 * On each draw pass of the view tree, this copies CalculateRowingParams.rowingFactor into the bike
 * view's scale and redraws the view.
 */
package app.widget.anim.rowing;

import android.view.ViewTreeObserver;

import com.jalmezo.sport.ui.main.CalculateRowingParams;
import com.jalmezo.sport.ui.widget.rowing.ArcGradientBikeView;

public final class ArcBikeDrawListener implements ViewTreeObserver.OnDrawListener{
    public final ArcGradientBikeView bikeView;

    public ArcBikeDrawListener(ArcGradientBikeView bikeView) {
        this.bikeView = bikeView;
    }

    @Override
    public final void onDraw() {
        ArcGradientBikeView bikeView = this.bikeView;
        int initialState = ArcGradientBikeView.INITIAL_STATE;
        CalculateRowingParams instance = CalculateRowingParams.INSTANCE;
        bikeView.scale = CalculateRowingParams.rowingFactor;
        // Invalidating requests another draw, so the view keeps following the factor as
        // BoatPeopleDrawListener changes it frame by frame.
        bikeView.invalidate();
    }
}
