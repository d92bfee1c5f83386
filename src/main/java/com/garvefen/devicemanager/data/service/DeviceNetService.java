/*
 * Declares three Retrofit POST calls as Kotlin suspend functions, each taking a Continuation and
 * returning Object; parameters marked @Body are serialized into the request body.
 */
package com.garvefen.devicemanager.data.service;

import com.garvefen.devicemanager.data.request.DeleteDeviceRequest;
import com.garvefen.devicemanager.data.request.DeviceSerialRequest;
import com.garvefen.devicemanager.data.response.DeviceModel;
import com.garvefen.devicemanager.data.response.DeviceSerialResponse;
import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceNetService {
    /**
     * The leading slash makes each path resolve from the host root of the base URL, dropping any
     * path part the base URL carries.
     */
    @POST("/eros/device/delete/")
    Object deleteDevice(@Body DeleteDeviceRequest deleteDeviceRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/eros/device/list/")
    Object deviceList(Continuation<? super BaseResult<ListBean<DeviceModel>>> continuation);

    @POST("/eros/serial_number_check/")
    Object getSerialNumber(@Body DeviceSerialRequest deviceSerialRequest, Continuation<? super BaseResult<DeviceSerialResponse>> continuation);
}
