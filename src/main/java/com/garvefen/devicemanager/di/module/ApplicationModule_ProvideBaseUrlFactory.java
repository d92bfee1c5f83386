/*
 * Adapts ApplicationModule.provideBaseUrl to a javax.inject Provider. get delegates to the static
 * provideBaseUrl, which calls the module and throws a NullPointerException with a message if the
 * module returns null.
 */
package com.garvefen.devicemanager.di.module;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaseUrlFactory implements Provider<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ApplicationModule_ProvideBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(ApplicationModule instance) {
    return Objects.requireNonNull(instance.provideBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
