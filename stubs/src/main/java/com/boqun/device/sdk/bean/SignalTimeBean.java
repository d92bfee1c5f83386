// Stand-in for the BoQun serial SDK's pulse report: ms between two flywheel pulses.
package com.boqun.device.sdk.bean;

public class SignalTimeBean {
    public int value;
}
