// Stand-in for the Vantron board module's machine description: type, ranges, adjustment modes and pulses per turn.
package com.garvefen.vantron.dataBean;

public class VantronDeviceInfoBean {
    public int deviceType;
    public int deviceSubType;
    public int machineType;
    public int numberMagnets;
    public int signalAcquisitionScale;
    public int resistanceMode;
    public int resistanceMAX;
    public int resistanceMIN;
    public int inclineMin;
    public int inclineMax;
    public int lowSpeed;
    public int highSpeed;
    public int inclineAdjustmentMode;
    public int speedAdjustmentMode;
}
