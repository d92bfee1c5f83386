/*
 * Supplies DeviceNetRepository instances for dependency injection and builds a new repository on
 * every get call.
 */
package com.garvefen.devicemanager.data.repository;

import com.garvefen.devicemanager.data.service.DeviceNetService;

import javax.inject.Provider;

public final class DeviceNetRepository_Factory implements Provider {
    private final Provider<DeviceNetService> apiServiceProvider;


    public DeviceNetRepository_Factory(Provider<DeviceNetService> apiServiceProvider){
        this.apiServiceProvider=apiServiceProvider;
    }

    @Override
    public DeviceNetRepository get(){
        // The service is fetched from its provider on each call, so whether repositories share one
        // service depends on that provider's scope.
        return newInstance(this.apiServiceProvider.get());
    }

    public static DeviceNetRepository_Factory create(Provider<DeviceNetService> apiServiceProvider){
        return new DeviceNetRepository_Factory(apiServiceProvider);
    }

    public static DeviceNetRepository newInstance(DeviceNetService deviceNetService){
        return new DeviceNetRepository(deviceNetService);
    }
}
