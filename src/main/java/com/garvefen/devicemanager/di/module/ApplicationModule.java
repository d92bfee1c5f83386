package com.garvefen.devicemanager.di.module;

import app.env.EnvironmentConfig;

import com.garvefen.devicemanager.data.service.DeviceNetService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApplicationModule {

    /**
     * The base URL is read from the current environment each time this runs. The factory rejects a
     * null result.
     */
    public final String provideBaseUrl() {
        return EnvironmentConfig.getCurrentUrl();
    }

    /**
     * Retrofit builds the implementation of the DeviceNetService interface.
     */
    public final DeviceNetService provideDeviceService(Retrofit retrofit) {
        Intrinsics.f(retrofit, "retrofit");
        Object service = retrofit.create(DeviceNetService.class);
        Intrinsics.e(service, "retrofit.create(\n       …ice::class.java\n        )");
        return (DeviceNetService)service;
    }
}
