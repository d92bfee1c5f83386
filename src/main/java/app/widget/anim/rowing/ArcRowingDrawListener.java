/*
 * On each draw pass, this sets the rowing view's scale to the shared rowing factor and its
 * progress to that factor as a percentage, then requests a redraw.
 */
package app.widget.anim.rowing;

import android.view.ViewTreeObserver;

import com.jalmezo.sport.ui.main.CalculateRowingParams;
import com.jalmezo.sport.ui.widget.rowing.ArcGradientRowingView;

public final class ArcRowingDrawListener implements ViewTreeObserver.OnDrawListener{
    public final ArcGradientRowingView rowingView;

    public ArcRowingDrawListener(ArcGradientRowingView rowingView) {
        this.rowingView = rowingView;
    }
    @Override
    public final void onDraw() {
        ArcGradientRowingView rowingView = this.rowingView;
        int initialState = ArcGradientRowingView.INITIAL_STATE;
        CalculateRowingParams instance = CalculateRowingParams.INSTANCE;
        float factor = CalculateRowingParams.rowingFactor;
        rowingView.scale = factor;
        // BoatPeopleDrawListener computes rowingFactor as (1 - cos angle) / 2, which stays within
        // 0..1, so progress spans 0..100; for example, a factor of 0.25 gives a progress of 25.
        rowingView.progress = factor * 100;
        rowingView.invalidate();
    }
}
