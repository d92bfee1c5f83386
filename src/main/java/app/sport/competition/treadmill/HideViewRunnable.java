package app.sport.competition.treadmill;

import android.view.View;

/**
 * Hides the time frame with GONE, so the view also gives up its layout space.
 */
public final class HideViewRunnable implements Runnable {
   public final SportDataView owner;

   public HideViewRunnable(SportDataView owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.getTimeFrame().setVisibility(View.GONE);
   }
}
