/*
 * Runnable that, when run, hooks an ArcRowingDrawListener onto the rowing view's ViewTreeObserver.
 * Every later draw pass of the tree then pushes the shared rowing factor into the view.
 */
package app.widget.anim.rowing;

import com.jalmezo.sport.ui.widget.rowing.ArcGradientRowingView;

public final class ArcRowingAttachTask implements Runnable{
    public final ArcGradientRowingView rowingView;

    public ArcRowingAttachTask(ArcGradientRowingView rowingView) {
        this.rowingView = rowingView;
    }

    @Override
    public final void run() {
        ArcGradientRowingView rowingView = this.rowingView;
        int initialState = ArcGradientRowingView.INITIAL_STATE;
        rowingView.getViewTreeObserver().addOnDrawListener(new ArcRowingDrawListener(rowingView));
    }
}
