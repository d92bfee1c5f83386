/*
 * On every draw pass, this mirrors the shared rowing factor into the tail view. The factor sets
 * its scale directly and sets its progress scaled to a percentage, then the view is invalidated.
 */
package app.widget.anim.rowing;

import android.view.ViewTreeObserver;

import com.jalmezo.sport.ui.main.CalculateRowingParams;
import com.jalmezo.sport.ui.widget.rowing.ArcTailView;

public final class ArcTailDrawListener implements ViewTreeObserver.OnDrawListener{
    public final ArcTailView tailView;

    public ArcTailDrawListener(ArcTailView tailView) {
        this.tailView = tailView;
    }

    @Override
    public final void onDraw() {
        ArcTailView tailView = this.tailView;
        int initialState = ArcTailView.INITIAL_STATE;
        CalculateRowingParams instance = CalculateRowingParams.INSTANCE;
        float factor = CalculateRowingParams.rowingFactor;
        tailView.scale = factor;
        // For example, at an angle of 90 degrees the factor is 0.5 and progress becomes 50.
        tailView.progress = factor * 100;
        tailView.invalidate();
    }
}
