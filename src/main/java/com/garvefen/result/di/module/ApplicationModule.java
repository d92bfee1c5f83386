/*
 * Dagger module in the singleton component that supplies two app-wide dependencies: a
 * SportDataService built from the injected Retrofit instance, and a RouteProvider fetched from
 * ARouter by class.
 */
package com.garvefen.result.di.module;

import app.net.RouteProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.result.data.service.SportDataService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {

    @Provides
    public final SportDataService getSportDataService(Retrofit retrofit) {
        // Retrofit builds a proxy for the service interface; this method has no scope annotation,
        // so each call returns a new proxy.
        return retrofit.create(
                SportDataService.class
        );
    }

    /**
     * The sport module's route provider (ARouter's single instance of the class behind it).
     */
    @Provides
    public final RouteProvider getRouteProvider() {
        return ARouter.getInstance().navigation(RouteProvider.class);
    }
}
