// Stand-in for the BoQun serial SDK's treadmill report: speed in tenths of km/h, distance, calories, incline,
// seconds, steps per minute.
package com.boqun.device.sdk.bean;

public class TreadmillSportDataBean {
    public int speed;
    public double distance;
    public double calories;
    public int incline;
    public int duration;
    public double frequency;
}
