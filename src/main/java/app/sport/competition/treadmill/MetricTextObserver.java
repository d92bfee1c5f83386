/*
 * LiveData observer that takes a Double metric and, on device type 0, writes its value rounded to
 * an int into both of the owner's value text views. A view that is null is skipped.
 */
package app.sport.competition.treadmill;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.marker.AppUtils;

import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.sport.R;

public final class MetricTextObserver implements Observer {
   public final SportDataView owner;

   public MetricTextObserver(SportDataView owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      SportDataView owner = this.owner;
      // The cast assumes the observed value is a Double. A null value reaching the type-0 branch
      // throws NullPointerException at doubleValue.
      Double number = (Double) value;
      int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
      // Only rowing machines (0) show the rounded value; treadmills are 3
      if (deviceType == 0) {
         TextView firstText = owner.firstValueText;
         if (firstText != null) {
            firstText.setText(String.valueOf(AppUtils.roundToInt(number.doubleValue())));
         }

         // Both text views get the same text, so whichever of the two is attached shows the value.
         TextView secondText = owner.secondValueText;
         if (secondText != null) {
            secondText.setText(String.valueOf(AppUtils.roundToInt(number.doubleValue())));
         }
      } else if (deviceType == 3) {
         owner.mContext.getString(R.string.heart_rate);
      } else {
         owner.mContext.getString(R.string.power);
      }
   }
}
