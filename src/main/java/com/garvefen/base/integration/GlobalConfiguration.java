/*
 * ConfigModule that adds lifecycle callbacks to the lists the core integration layer passes in.
 * Only the activity list gets an entry, a new ActivityLifecycleCallbacksImpl. The application and
 * fragment lists are checked for null and left unchanged, so FragmentLifecycleCallbacksImpl is not
 * registered here.
 */
package com.garvefen.base.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.garvefen.core.integration.AppLifecycles;
import com.garvefen.core.integration.ConfigModule;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "lifecycles");
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "lifecycles");
        // Each call adds another instance; calling this twice with the same list would log every
        // activity creation twice.
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "lifecycles");
    }
}
