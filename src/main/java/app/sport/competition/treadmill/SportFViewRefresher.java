/*
 * LiveData observer that pushes each Double value into both of the owner's SportFView fields, or
 * clears both when the value is null. A view that is null is skipped in either case.
 */
package app.sport.competition.treadmill;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.customview.SportFView;

public final class SportFViewRefresher implements Observer {
   public final SportDataView owner;

   public SportFViewRefresher(SportDataView owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      SportDataView owner = this.owner;
      Double number = (Double) value;
      // A null value resets both displays instead of showing a number.
      if (number == null) {
         SportFView firstView = owner.firstSportFView;
         if (firstView != null) {
            firstView.clear();
         }

         // Both views get the same update, so either one that is present stays in step with the
         // value.
         SportFView secondView = owner.secondSportFView;
         if (secondView != null) {
            secondView.clear();
         }
      } else {
         SportFView firstView = owner.firstSportFView;
         if (firstView != null) {
            firstView.setValue(number);
         }

         SportFView secondView = owner.secondSportFView;
         if (secondView != null) {
            secondView.setValue(number);
         }
      }
   }
}
