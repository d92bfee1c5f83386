/*
 * Runs Nordic firmware updates as a background service. The progress notification points at
 * NotificationActivity, and the library's debug mode is off.
 */
package com.garvefen.devicemanager.ui.main;

import android.app.Activity;
import android.os.Build;

import common.util.BikeSportHelper;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuServiceInitiator;

public final class DfuService extends DfuBaseService {
    @Override
    public void onCreate() {
        // Notification channels exist from API 26, so the channel is created before the base
        // service starts and posts notifications.
        if (Build.VERSION.SDK_INT >= 26) {
            DfuServiceInitiator.createDfuNotificationChannel(BikeSportHelper.getApp());
        }

        super.onCreate();
    }

    @Override
    public Class<? extends Activity> getNotificationTarget() {
        Class<? extends Activity> target = NotificationActivity.class;
        return target;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
