/*
 * Runnable that, when run, registers an ArcBikeDrawListener on the bike view's ViewTreeObserver.
 * From then on, each draw pass of the window's view tree refreshes the view from the shared rowing
 * factor.
 */
package app.widget.anim.rowing;

import com.jalmezo.sport.ui.widget.rowing.ArcGradientBikeView;

public final class ArcBikeAttachTask implements Runnable{
    public final ArcGradientBikeView bikeView;

    public ArcBikeAttachTask(ArcGradientBikeView bikeView) {
        this.bikeView = bikeView;
    }

    @Override
    public final void run() {
        ArcGradientBikeView bikeView = this.bikeView;
        int initialState = ArcGradientBikeView.INITIAL_STATE;
        // Each call to run adds another listener, so running it twice makes every draw pass update
        // the view twice.
        bikeView.getViewTreeObserver().addOnDrawListener(new ArcBikeDrawListener(bikeView));
    }
}
