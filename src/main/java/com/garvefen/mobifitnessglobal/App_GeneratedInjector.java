package com.garvefen.mobifitnessglobal;

/**
 * Implemented by the app-wide component. Hilt_App.onCreate casts to it.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
