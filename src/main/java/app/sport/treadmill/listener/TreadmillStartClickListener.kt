package app.sport.treadmill.listener

import android.view.View
import com.garvefen.base.ext.toast
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant
import com.jalmezo.sport.R

class TreadmillStartClickListener(private val fragment: BaseTreadmillFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without a connected device, only a toast is shown.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            toast(fragment.getString(R.string.please_connect_device))
        } else {
            // A stopped or paused belt (the button shows Start) is run; a running one is paused.
            // Any other state makes the click do nothing.
            when (TreadmillConstant.INSTANCE.getTreadmillState()) {
                0, 2 -> fragment.resumeSport()
                1 -> fragment.pauseSport()
            }
        }
    }
}
