// Stand-in for the BoQun serial SDK's error report.
package com.boqun.device.sdk.bean;

public class ErrorBean {
    public int errCode;
    public String errMsg;
}
