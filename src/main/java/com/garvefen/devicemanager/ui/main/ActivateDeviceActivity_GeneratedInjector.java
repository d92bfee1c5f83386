package com.garvefen.devicemanager.ui.main;

/**
 * Implemented by the activity component from generatedComponent(). Hilt_ActivateDeviceActivity.inject casts to it.
 */
public interface ActivateDeviceActivity_GeneratedInjector {
    void injectActivateDeviceActivity(ActivateDeviceActivity activateDeviceActivity);
}
