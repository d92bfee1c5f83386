/*
 * Runnable that, when run, attaches an ArcTailDrawListener to the tail view's ViewTreeObserver, so
 * the tail redraws from the shared rowing factor on every tree draw.
 */
package app.widget.anim.rowing;

import com.jalmezo.sport.ui.widget.rowing.ArcTailView;

public final class ArcTailAttachTask implements Runnable{
    public final ArcTailView tailView;

    public ArcTailAttachTask(ArcTailView tailView) {
        this.tailView = tailView;
    }

    @Override
    public final void run() {
        ArcTailView tailView = this.tailView;
        int initialState = ArcTailView.INITIAL_STATE;
        tailView.getViewTreeObserver().addOnDrawListener(new ArcTailDrawListener(tailView));
    }
}
