// Stand-in for FastBle's scan rule: which service UUIDs, names (exact or contained) and MAC to accept, whether
// connections use autoConnect, and how long a scan runs (10 s unless set; 0 or less runs until cancelled).
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private UUID[] mServiceUuids = null;
    private String[] mDeviceNames = null;
    private String mDeviceMac = null;
    private boolean mAutoConnect = false;
    private boolean mFuzzy = false;
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return mServiceUuids;
    }

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private UUID[] mServiceUuids = null;
        private String[] mDeviceNames = null;
        private String mDeviceMac = null;
        private boolean mAutoConnect = false;
        private boolean mFuzzy = false;
        private long mTimeOut = 10000;

        public Builder setServiceUuids(UUID[] uuids) {
            mServiceUuids = uuids;
            return this;
        }

        public Builder setDeviceName(boolean fuzzy, String... name) {
            mFuzzy = fuzzy;
            mDeviceNames = name;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            mDeviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mServiceUuids = mServiceUuids;
            config.mDeviceNames = mDeviceNames;
            config.mDeviceMac = mDeviceMac;
            config.mAutoConnect = mAutoConnect;
            config.mFuzzy = mFuzzy;
            config.mScanTimeOut = mTimeOut;
            return config;
        }
    }
}
