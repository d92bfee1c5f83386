/*
 * Activity lifecycle hooks that log each creation and, the first time an activity starts, fill in
 * a shared toolbar. The title view gets the activity's title, and the back area calls
 * onBackPressed. A boolean extra on the activity's intent records that this was done and is
 * removed on destroy. The remaining callbacks only check their arguments.
 */
package com.garvefen.base.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvefen.base.R;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Activity生命周期回调
 */
public final class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Timber.d("onActivityCreated " + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // onStart runs again every time the activity comes back to the foreground, so the flag
        // keeps the toolbar from being set up more than once.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            activity.getIntent().putExtra("isInitToolbar", true);
            // Both views are optional: an activity whose layout lacks them passes the null checks
            // without change.
            TextView tvTitle = activity.findViewById(R.id.tvToolbarTitle);
            if (tvTitle != null) tvTitle.setText(activity.getTitle());
            View toolbarLayout = activity.findViewById(R.id.toolbarBackLayout);
            if (toolbarLayout != null) toolbarLayout.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Removing the flag here means it does not carry over beyond this activity instance.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
