/*
 * Shared stateless click handler that opens the "/device/my_fitness_device" route through ARouter;
 * the clicked view is not used.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class FitnessDeviceClickListener implements View.OnClickListener {
    public static final FitnessDeviceClickListener instance = new FitnessDeviceClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/device/my_fitness_device").navigation();
    }
}
