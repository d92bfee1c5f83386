package com.jalmezo.app.setting.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import common.util.BikeSportHelper;

/**
 * The software version row of the settings screen: a tap shows the installed version.
 */
public final class SoftwareVersionClickListener implements View.OnClickListener {
    public final Activity activity;

    public SoftwareVersionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, BikeSportHelper.getAppVersionName(), Toast.LENGTH_SHORT).show();
    }
}
