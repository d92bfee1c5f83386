// Stand-in for the BoQun serial SDK's listener (vendor jar, not served by any registry): what the SDK reports
// about the machine on its serial port. Called on the main thread through CallBackAdapter.
package com.boqun.device.sdk;

import com.boqun.device.sdk.bean.DeviceDataBean;
import com.boqun.device.sdk.bean.ErrorBean;
import com.boqun.device.sdk.bean.InitDataBean;
import com.boqun.device.sdk.bean.MachineStatusBean;
import com.boqun.device.sdk.bean.ResistanceBean;
import com.boqun.device.sdk.bean.SignalTimeBean;
import com.boqun.device.sdk.bean.TreadmillSportDataBean;

public interface DeviceDataCallBackListener {
    void onDeviceData(DeviceDataBean deviceData);

    void onErrorCode(ErrorBean errorBean);

    void onFailure(String failure);

    void onHeartbeatValue(int heartbeat);

    void onInitData(InitDataBean initDataBean);

    void onMachineStatus(MachineStatusBean statusBean);

    void onResistanceData(ResistanceBean resistanceBean);

    void onSignalTimeData(SignalTimeBean signalTimeBean);

    void onTreadmillSportData(TreadmillSportDataBean treadmillSportDataBean);
}
