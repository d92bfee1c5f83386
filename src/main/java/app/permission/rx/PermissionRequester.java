package app.permission.rx;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Asks for runtime permissions of one activity. REQUEST is the trigger item: each REQUEST that
 * reaches a PermissionTransformer asks once.
 */
public final class PermissionRequester extends RxPermissions {
    public static final Object REQUEST = new Object();

    public PermissionRequester(FragmentActivity activity) {
        super(activity);
    }
}
