package com.garvefen.devicemanager.ui.main.fitnessDevice;

/**
 * Implemented by the activity component from generatedComponent(). Hilt_MyFitnessDeviceActivity.inject casts to it.
 */
public interface MyFitnessDeviceActivity_GeneratedInjector {
    void injectMyFitnessDeviceActivity(MyFitnessDeviceActivity myFitnessDeviceActivity);
}
