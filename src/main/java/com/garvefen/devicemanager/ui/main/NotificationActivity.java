package com.garvefen.devicemanager.ui.main;

import android.app.Activity;
import android.os.Bundle;

// Target of the DFU notification; closes itself right away
public final class NotificationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isTaskRoot();
        // Because it finishes inside onCreate, the activity never stays open on screen.
        this.finish();
    }
}
