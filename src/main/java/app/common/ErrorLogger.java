/*
 * Shared RxJava error consumer that casts its argument to Throwable and prints the stack trace;
 * any other argument throws ClassCastException.
 */
package app.common;

import com.jalmezo.base.util.PermissionUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        PermissionUtil permissionUtil = PermissionUtil.INSTANCE;
        throwable.printStackTrace();
    }
}
