/*
 * Builds the app-wide Dagger component through ApplicationComponentManager and injects App from it
 * in onCreate. Injection happens before Application.onCreate, so an App override that calls
 * super.onCreate first finds its fields set afterwards.
 */
package com.garvefen.mobifitnessglobal;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for App. It owns the app-wide component built by Dagger from App_HiltComponents and injects
 * the App once, when it is created.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set on the first onCreate so that injectApp runs only once for this instance.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The manager calls this supplier to build the component; the ApplicationContextModule wraps
      // this App so bindings can be given the application Context.
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag is set before injecting, so a repeated onCreate skips injection even if the first
    // one is still underway.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
