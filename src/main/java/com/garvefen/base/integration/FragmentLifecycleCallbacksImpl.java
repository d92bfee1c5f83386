/*
 * Fragment lifecycle hook that logs, at info level, the simple class name of each fragment when it
 * is created; only this callback is overridden.
 */
package com.garvefen.base.integration;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Fragment生命周期回调
 */
public final class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        super.onFragmentCreated(fm, f, savedInstanceState);
        // getSimpleName returns an empty string for an anonymous fragment class.
        Timber.i(f.getClass().getSimpleName() + " onFragmentCreated");
    }
}
