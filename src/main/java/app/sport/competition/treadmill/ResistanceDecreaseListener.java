/*
 * Click handler that lowers resistance by one, never below 0, and does nothing when no device is
 * connected. It updates the owner's lastResistance and its progress bar's secondary progress, and
 * sends the new level to the device for device types 1, 2 and 0. It then rewrites the styled label
 * and the percentage text.
 */
package app.sport.competition.treadmill;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

public final class ResistanceDecreaseListener implements View.OnClickListener {
   public final SportDataView owner;
   public final TextView textDes;
   public final TextView textContent;

   public ResistanceDecreaseListener(SportDataView owner, TextView textDes, TextView textContent) {
      this.owner = owner;
      this.textDes = textDes;
      this.textContent = textContent;
   }

   @Override
   public final void onClick(View it) {
      if (MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null) {
         SportDataView owner = this.owner;
         // lastResistance is written before the check and reset to 0 if it went negative, so a
         // click at 0 leaves it at 0.
         int resistance = owner.lastResistance - 1;
         owner.lastResistance = resistance;
         if (resistance < 0) {
            owner.lastResistance = 0;
         }

         owner.progressBar.setSecondaryProgress(owner.lastResistance);
         MotionStateMachine machine = MotionStateMachine.INSTANCE;
         // device types: 1 bike, 2 elliptical machine, 0 rowing machine
         if (machine.getDeviceType() == 1) {
            MobiDeviceModule.INSTANCE.controlDeviceRes(owner.lastResistance);
         } else if (machine.getDeviceType() == 2) {
            MobiDeviceModule.INSTANCE.controlDeviceRes(owner.lastResistance);
         } else if (machine.getDeviceType() == 0) {
            MobiDeviceModule.INSTANCE.controlDeviceRes(owner.lastResistance);
         }

         // The formatted resistance_data string goes to buildStyledText with white, 12 and the
         // span from the length of the plain resistance string to the end of the formatted text.
         String resistanceStart = owner.mContext.getString(R.string.resistance_data, owner.lastResistance);
         CharSequence styledText = ExtKt.buildStyledText(resistanceStart, ContextCompat.getColor(owner.mContext, R.color.white), 12.0F, owner.mContext.getString(R.string.resistance).length(), resistanceStart.length());
         this.textDes.setText(styledText);
         // The percentage comes from owner.percentOfMaxResistance applied to the clamped level, so
         // it matches the bar.
         this.textContent.setText(owner.percentOfMaxResistance(owner.lastResistance) + "%");
      }

   }
}
