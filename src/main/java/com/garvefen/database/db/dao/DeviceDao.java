package com.garvefen.database.db.dao;

import com.garvefen.database.db.entity.MobiDeviceEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each method is a Kotlin suspend function as seen from Java. The trailing Continuation receives
 * the result, and the Object return holds either that result or a suspension marker.
 */
public interface DeviceDao {
    public abstract Object insert(MobiDeviceEntity deviceEntity, Continuation<? super Unit> continuation);

    public abstract Object update(MobiDeviceEntity deviceEntity, Continuation<? super Unit> continuation);

    public abstract Object loadingDevice(String deviceId, Continuation<? super MobiDeviceEntity> continuation);

    public abstract Object loadAllDevicesJob(Continuation<? super List<? extends MobiDeviceEntity>> continuation);

    public abstract Object loadLastDeviceJob(Continuation<? super MobiDeviceEntity> continuation);

    public abstract Object delete(MobiDeviceEntity deviceEntity, Continuation<? super Unit> continuation);

    public abstract Object updateConnectStatus(String deviceId, boolean isConnected, Continuation<? super Unit> continuation);

    public abstract Object deleteDevice(String deviceId, Continuation<? super Unit> continuation);
}
