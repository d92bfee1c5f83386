package com.garvefen.devicemanager.ui.main;

/**
 * Implemented by the activity component from generatedComponent(). Hilt_BleInfoActivity.inject casts to it.
 */
public interface BleInfoActivity_GeneratedInjector {
    void injectBleInfoActivity(BleInfoActivity bleInfoActivity);
}
