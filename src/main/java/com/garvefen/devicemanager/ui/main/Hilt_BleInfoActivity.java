/*
 * The constructor registers a context-available listener that calls inject(). inject() gets the
 * activity component from a lazily created ActivityComponentManager, casts it to
 * BleInfoActivity_GeneratedInjector and passes this activity to it. The injected flag limits this
 * to one run, and the manager is created once under componentManagerLock.
 */
package com.garvefen.devicemanager.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.marker.AppUtils;

import com.garvefen.devicemanager.ui.base.BaseDeviceActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects BleInfoActivity's fields once, as soon as the activity's context becomes available.
 */
public abstract class Hilt_BleInfoActivity<VB extends ViewBinding> extends BaseDeviceActivity<VB> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_BleInfoActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // This runs in the constructor, so the listener is in place before the activity's context
        // can become available.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context it) {
                Hilt_BleInfoActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to AppUtils.createViewModelFactory, and the
        // factory it returns is used.
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BleInfoActivity_GeneratedInjector)this.generatedComponent()).injectBleInfoActivity((BleInfoActivity)this);
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // The volatile field lets the unlocked check see a manager made on another thread. The
        // second check inside the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
