// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions is not served by Maven Central), on RxJava 3
// (io.reactivex.rxjava3:rxjava). The permission prompt belongs to the system, so request(...) answers from the
// activity's granted state: one true when every permission asked for is granted, otherwise one false.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
