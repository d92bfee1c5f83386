package com.garvefen.devicemanager.ui.main;

/**
 * Implemented by the activity component from generatedComponent(). Hilt_ManagerBleActivity.inject casts to it.
 */
public interface ManagerBleActivity_GeneratedInjector {
    void injectManagerBleActivity(ManagerBleActivity managerBleActivity);
}
