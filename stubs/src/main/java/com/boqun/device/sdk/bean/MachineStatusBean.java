// Stand-in for the BoQun serial SDK's machine state: 0 stopped, 1 running, 2 paused, and how it got there (2 = emergency stop).
package com.boqun.device.sdk.bean;

public class MachineStatusBean {
    public int machineStatu;
    public int stateMethod;
}
