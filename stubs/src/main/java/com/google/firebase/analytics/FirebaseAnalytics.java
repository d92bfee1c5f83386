// Plain stand-in for Firebase Analytics (a Google analytics service this build cannot reach): events and the user id
// are written to the log instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + " for user " + userId + ": " + params);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, "user id " + userId);
    }
}
