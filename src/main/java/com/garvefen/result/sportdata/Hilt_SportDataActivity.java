/*
 * Base class that runs Hilt field injection for SportDataActivity. The constructor registers a
 * context-available listener, so inject() runs as soon as the activity has a context. inject()
 * gets the activity component from the lazily created ActivityComponentManager, casts it to
 * SportDataActivity_GeneratedInjector and injects this activity. The default ViewModel factory is
 * wrapped by AppUtils.createViewModelFactory.
 */
package com.garvefen.result.sportdata;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;

import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SportDataActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading this field outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a second listener callback or a direct inject() call does
     * not inject twice.
     */
    private boolean injected = false;

    
    public Hilt_SportDataActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_SportDataActivity.this.inject();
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
            ((SportDataActivity_GeneratedInjector) generatedComponent()).injectSportDataActivity(((SportDataActivity)this));
        }
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        // The outer check skips locking once the manager exists. The inner check, done under the
        // lock, stops two threads that both saw null from creating two managers.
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
