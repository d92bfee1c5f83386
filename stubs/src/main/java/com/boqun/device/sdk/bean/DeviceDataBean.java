// Stand-in for the BoQun serial SDK's machine description: type and subtype, how resistance is operated, the speed
// and incline ranges (min, max), the resistance levels, pulses per turn, and whether it uploads pulse intervals.
package com.boqun.device.sdk.bean;

public class DeviceDataBean {
    public int autoUpload;
    public int deviceType;
    public int deviceSubType;
    public int operationType;
    public int[] inclineArray = new int[2];
    public int[] speedArray = new int[2];
    public int signalAcquisitionScale;
    public int resistanceLevel;
    public int machineType;
}
