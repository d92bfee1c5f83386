// Stand-in for the BoQun serial SDK's resistance report.
package com.boqun.device.sdk.bean;

public class ResistanceBean {
    public int intensity;
}
