/*
 * Click handler that hides the clicked view with GONE, then passes 4 to N on the owner's
 * sheetBehavior.
 */
package app.sport.competition.treadmill;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final SportDataView owner;

   public DismissClickListener(SportDataView owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      view.setVisibility(View.GONE);
      this.owner.sheetBehavior.N(4);
   }
}
