/*
 * Performs Hilt field injection for MyFitnessDeviceActivity. The constructor registers a
 * context-available listener that calls inject. inject lazily builds the ActivityComponentManager,
 * casts its component to the generated injector and injects into this instance. It also wraps the
 * default ViewModel factory through AppUtils.createViewModelFactory. Any subclass must be a
 * MyFitnessDeviceActivity, because inject casts this.
 */
package com.garvefen.devicemanager.ui.main.fitnessDevice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.marker.AppUtils;
import app.base.ui.BaseToolbarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyFitnessDeviceActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lazy creation below publishes a fully built manager to other
     * threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection runs at most once, even if inject is called again or the listener fires
     * more than once.
     */
    private boolean injected = false;

    public Hilt_MyFitnessDeviceActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Checks twice: the second check, inside the lock, stops two threads that both saw null from
     * each creating a manager.
     */
    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and non-final, so a subclass can override it to supply a different manager;
     * activityComponentManager calls it at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting. If generatedComponent throws, a later call will not retry.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((MyFitnessDeviceActivity_GeneratedInjector) generatedComponent()).injectMyFitnessDeviceActivity((MyFitnessDeviceActivity) this);
        }
    }
}
