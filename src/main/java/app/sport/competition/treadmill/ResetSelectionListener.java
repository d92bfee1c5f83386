/*
 * Click handler that removes the owner's selected entry from its data list and moves the remaining
 * non-EMPTY entries to the front. It then pads the list with EMPTY back to five entries and has
 * the owner refresh.
 */
package app.sport.competition.treadmill;

import android.view.View;

import com.jalmezo.sport.data.api.response.SportDataModelEnum;

import java.util.ArrayList;

public final class ResetSelectionListener implements View.OnClickListener {
   public final SportDataView owner;

   public ResetSelectionListener(SportDataView owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      SportDataView owner = this.owner;
      int index = owner.selectedIndex;
      // A selectedIndex of -1 means nothing is selected, so the click changes nothing.
      if (index != -1) {
         owner.dataList.set(index, SportDataModelEnum.EMPTY);
         ArrayList<SportDataModelEnum> remaining = new ArrayList<>();
         for (SportDataModelEnum element : owner.dataList) {
            if (element != SportDataModelEnum.EMPTY) {
               remaining.add(element);
            }
         }

         owner.dataList.clear();
         owner.dataList.addAll(remaining);
         // Pad back to five slots with empty entries
         int missing = 5 - remaining.size();
         for (int i = 0; i < missing; i++) {
            // Example: [A,B,C,D,E] with index 1 becomes [A,C,D,E] and then [A,C,D,E,EMPTY]. If
            // more than five entries remain, missing is negative and nothing is added.
            owner.dataList.add(remaining.size() + i, SportDataModelEnum.EMPTY);
         }

         owner.refreshData();
      }
   }
}
