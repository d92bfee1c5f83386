package com.garvefen.mobifitnessglobal;

/**
 * Implemented by the component from generatedComponent(). Hilt_MainActivity.inject casts to it.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
