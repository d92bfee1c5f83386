/*
 * Supplies two app-wide bindings to the singleton component: the base URL string read from
 * EnvironmentConfig and a DeviceNetService built from the injected Retrofit instance.
 */
package com.garvefen.devicemanager.di.module;

import app.env.EnvironmentConfig;

import com.garvefen.devicemanager.data.service.DeviceNetService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {

    @Provides
    public final String provideBaseUrl() {
        return EnvironmentConfig.getCurrentUrl();
    }

    @Provides
    public final DeviceNetService provideDeviceService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create returns a proxy that implements the interface's declared calls, so the
        // Retrofit binding must be available before the service is requested.
        Object service = retrofit.create(DeviceNetService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(\n       …ice::class.java\n        )");
        return (DeviceNetService)service;
    }
}
