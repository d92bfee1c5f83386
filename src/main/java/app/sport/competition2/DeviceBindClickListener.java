/*
 * On click, opens the /device/home route through ARouter when no mobi device entity is current; if
 * a device is already current, the click does nothing.
 */
package app.sport.competition2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;

public final class DeviceBindClickListener implements View.OnClickListener {
    public final BaseSportModeFragment fragment;

    public DeviceBindClickListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        if (MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() == null) {
            ARouter.getInstance().build("/device/home").navigation(fragment.getMContext());
        }
    }
}
