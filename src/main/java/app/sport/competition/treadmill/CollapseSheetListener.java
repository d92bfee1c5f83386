/*
 * Click handler that ignores the clicked view and passes 4 to N on the owner's sheetBehavior.
 */
package app.sport.competition.treadmill;

import android.view.View;

public final class CollapseSheetListener implements View.OnClickListener {
   public final SportDataView owner;

   public CollapseSheetListener(SportDataView owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.sheetBehavior.N(4);
   }
}
