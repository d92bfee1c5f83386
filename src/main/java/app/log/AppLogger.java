package app.log;

import com.garvefen.base.util.LOG;

/**
 * The app's one-argument debug log (called as AppLogger.log and AppLogger.d), written under one tag
 * through LOG.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String msg) {
        LOG.INSTANCE.D(TAG, msg);
    }

    public static void d(String msg) {
        log(msg);
    }
}
