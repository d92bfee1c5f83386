/*
 * Click handler that raises the incline by one step, but only while a device is connected. It
 * bumps the secondary progress of the owner's progress bar, copies that value into owner.incline,
 * shows it in the given text view and sends it to the device.
 */
package app.sport.competition.treadmill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceModule;

public final class InclineIncreaseListener implements View.OnClickListener {
   public final SportDataView owner;
   public final TextView textContent;

   public InclineIncreaseListener(SportDataView owner, TextView textContent) {
      this.owner = owner;
      this.textContent = textContent;
   }

   @Override
   public final void onClick(View it) {
      if (MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null) {
         ProgressBar progressBar = this.owner.progressBar;
         progressBar.setSecondaryProgress(progressBar.getSecondaryProgress() + 1);
         SportDataView owner = this.owner;
         // The value is read back from the bar rather than computed, because ProgressBar clamps
         // secondary progress to its range. Repeated clicks therefore stop at the bar's maximum.
         owner.incline = owner.progressBar.getSecondaryProgress();
         this.textContent.setText(String.valueOf(owner.incline));
         MobiDeviceModule.INSTANCE.controlTreadmillIncline(owner.incline);
      }

   }
}
