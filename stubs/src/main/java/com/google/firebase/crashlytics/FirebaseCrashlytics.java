// Plain stand-in for Firebase Crashlytics (a Google crash-report service this build cannot reach): non-fatal
// exceptions and the user id are written to the log instead of being sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception for user " + userId, throwable);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, "user id " + userId);
    }
}
