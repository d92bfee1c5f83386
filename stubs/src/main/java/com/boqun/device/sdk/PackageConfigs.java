// Stand-in for the BoQun serial SDK's port configurations: the identifiers the serial-port library is configured
// with before a port is opened.
package com.boqun.device.sdk;

public final class PackageConfigs {
    public static final String Package9600_2 = "Package9600_2";

    private PackageConfigs() {
    }
}
