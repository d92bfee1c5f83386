/*
 * Base class that runs Hilt field injection for ResultActivity. A context-available listener added
 * in the constructor calls inject() once a context exists. inject() gets the activity component
 * from the ActivityComponentManager, which is created on first use, casts it to
 * ResultActivity_GeneratedInjector and injects this activity. The default ViewModel factory is
 * passed through AppUtils.createViewModelFactory.
 */
package com.garvefen.result.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;

import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ResultActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked read in componentManagerInternal never sees a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector call, so repeated calls to inject() leave already injected
     * fields untouched.
     */
    private boolean injected = false;

    
    public Hilt_ResultActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_ResultActivity.this.inject();
                    }
                });
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ResultActivity_GeneratedInjector) generatedComponent()).injectResultActivity(((ResultActivity)this));
        }
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        // The outer check avoids taking the lock after creation. The inner check, done under the
        // lock, keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
