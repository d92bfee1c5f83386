// Stand-in for the Vantron board module's treadmill report: speed in tenths of km/h, distance, calories, incline,
// seconds, steps per minute.
package com.garvefen.vantron.dataBean;

public class TreadmillSportDataBean {
    public int speed;
    public double distance;
    public double calories;
    public int incline;
    public int duration;
    public double frequency;
}
