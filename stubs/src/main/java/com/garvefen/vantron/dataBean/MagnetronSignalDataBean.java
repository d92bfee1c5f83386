// Stand-in for the Vantron board module's pulse report: pulse count and ms between the last two flywheel pulses.
package com.garvefen.vantron.dataBean;

public class MagnetronSignalDataBean {
    public int signalCount;
    public int signalInterval;
}
