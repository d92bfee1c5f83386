/*
 * Runnable that, when run, registers a BoatPeopleDrawListener on the boat view's ViewTreeObserver.
 * That listener then drives the shared stroke angle once per draw pass.
 */
package app.widget.anim.rowing;

import com.jalmezo.sport.ui.widget.rowing.BoatPeopleView;

public final class BoatPeopleAttachTask implements Runnable{
    public final BoatPeopleView boatView;

    public BoatPeopleAttachTask(BoatPeopleView boatView) {
        this.boatView = boatView;
    }

    @Override
    public final void run() {
        BoatPeopleView boatView = this.boatView;
        int zero = BoatPeopleView.ZERO;
        boatView.getViewTreeObserver().addOnDrawListener(
                new BoatPeopleDrawListener(boatView)
        );
    }
}
