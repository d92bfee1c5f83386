// Stand-in for the BoQun serial SDK's board information.
package com.boqun.device.sdk.bean;

public class InitDataBean {
    public String modelNumber = "";
    public String manufacturerName = "";
    public String hardwareRevision = "";
    public String firmwareRevision = "";
}
