/*
 * Gives callers the device endpoints through one injected DeviceNetService. Each method passes its
 * request and the caller's Continuation straight to the service and returns what the service
 * returns, which for a Kotlin suspend call is either the result or the suspension marker. Nothing
 * is cached or mapped here.
 */
package com.garvefen.devicemanager.data.repository;

import com.garvefen.devicemanager.data.request.DeleteDeviceRequest;
import com.garvefen.devicemanager.data.request.DeviceSerialRequest;
import com.garvefen.devicemanager.data.response.DeviceModel;
import com.garvefen.devicemanager.data.response.DeviceSerialResponse;
import com.garvefen.devicemanager.data.service.DeviceNetService;
import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceNetRepository {
    private final DeviceNetService apiService;

    @Inject
    public DeviceNetRepository(DeviceNetService apiService) {
        // Fails at construction if injection supplies null, rather than on the first request.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public final Object deleteDevice(DeleteDeviceRequest deleteDeviceRequest, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return this.apiService.deleteDevice(deleteDeviceRequest, continuation);
    }

    public final Object deviceList(Continuation<? super BaseResult<ListBean<DeviceModel>>> continuation) {
        // The list request sends no body, so only the continuation is forwarded.
        return this.apiService.deviceList(continuation);
    }

    public final Object getSerialNumber(DeviceSerialRequest deviceSerialRequest, Continuation<? super BaseResult<DeviceSerialResponse>> continuation) {
        return this.apiService.getSerialNumber(deviceSerialRequest, continuation);
    }
}
