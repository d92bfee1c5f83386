/*
 * Builds NewLoginViewModel instances for the dependency graph: each get() pulls a LoginService
 * from the held provider and hands it to the constructor through newInstance.
 */
package com.garvefen.user.ui.login;

import com.garvefen.user.data.api.service.LoginService;

import javax.inject.Provider;

public final class NewLoginViewModel_Factory implements Provider<NewLoginViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public NewLoginViewModel_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public NewLoginViewModel get() {
    // Asks the provider anew on every call, so whether view models share one service is decided by
    // that provider.
    return newInstance(loginServiceProvider.get());
  }

  public static NewLoginViewModel_Factory create(Provider<LoginService> loginServiceProvider) {
    return new NewLoginViewModel_Factory(loginServiceProvider);
  }

  public static NewLoginViewModel newInstance(LoginService loginService) {
    return new NewLoginViewModel(loginService);
  }
}
