// Stand-in for the Vantron board module's listener (the module is not part of this source tree): what the board
// reports about the machine wired to it, and the raw frames it sends and receives.
package com.garvefen.vantron;

import com.garvefen.vantron.dataBean.MagnetronSignalDataBean;
import com.garvefen.vantron.dataBean.TreadmillSportDataBean;
import com.garvefen.vantron.dataBean.TreadmillStatusBean;
import com.garvefen.vantron.dataBean.VantronDeviceInfoBean;

public interface VantronDeviceDataCallBack {
    void acceptDataLog(byte[] data);

    void batteryValue(int battery);

    void deviceInfo(VantronDeviceInfoBean deviceData);

    void errorCode(int errorCode);

    void failure(String msg);

    void heartbeatValue(int heartbeat);

    void magnetronSignalData(MagnetronSignalDataBean magnetronSignalDataBean);

    void resistanceRefresh(int resistance);

    void sendDataLog(byte[] data);

    void treadmillSportData(TreadmillSportDataBean sportData);

    void treadmillStatus(TreadmillStatusBean treadmillStatus);
}
