// Stand-in for FastBle's catch-all failure (device not connected, characteristic missing, request refused...).
package com.clj.fastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }

    public OtherException(int code, String description) {
        super(code, description);
    }
}
