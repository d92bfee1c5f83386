package app.permission;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Immutable permission outcome; the constructor accepts a null message without checking it.
 */
public final class PermissionResult implements PermissionUtils.b_2 {
    public final boolean granted;
    public final String message;

    public PermissionResult(boolean granted, String message) {
        this.granted = granted;
        this.message = message;
    }
}
