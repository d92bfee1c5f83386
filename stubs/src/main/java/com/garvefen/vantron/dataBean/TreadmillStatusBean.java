// Stand-in for the Vantron board module's treadmill state: 0 stopped, 1 running, 2 paused, and how (2 = emergency stop).
package com.garvefen.vantron.dataBean;

public class TreadmillStatusBean {
    public int currentState;
    public int stateMethod;
}
