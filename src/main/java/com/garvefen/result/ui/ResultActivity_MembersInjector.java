/*
 * Dagger members injector for ResultActivity's mSportSrv field. injectMembers takes a
 * RouteProvider from the provider and passes it to the static injectMSportSrv, which assigns the
 * field directly. That direct assignment is why the field must be visible from this package and
 * cannot be private.
 */
package com.garvefen.result.ui;

import app.net.RouteProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<RouteProvider> mSportSrvProvider;

  public ResultActivity_MembersInjector(Provider<RouteProvider> mSportSrvProvider) {
    this.mSportSrvProvider = mSportSrvProvider;
  }

  public static MembersInjector<ResultActivity> create(
      Provider<RouteProvider> mSportSrvProvider) {
    return new ResultActivity_MembersInjector(mSportSrvProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    injectMSportSrv(instance, mSportSrvProvider.get());
  }

  public static void injectMSportSrv(ResultActivity instance, RouteProvider mSportSrv) {
    instance.mSportSrv = mSportSrv;
  }
}
