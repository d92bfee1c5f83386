/*
 * Base for the settings screen that builds its Hilt activity component lazily and injects the
 * activity once its context is available. SettingInjectListener, registered in the constructor,
 * checks and sets injected, then casts generatedComponent to SettingActivityInjector. The
 * component manager is created at most once by double-checked locking on componentLock.
 */
package app.inject.screens;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSettingActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile, so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SettingInjectListener flips this before injecting, so repeated context callbacks do not
     * inject twice.
     */
    public boolean injected = false;

    public BaseSettingActivity() {
        // Injection is deferred to the context-available callback and does not run during
        // construction.
        addOnContextAvailableListener(new SettingInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock after creation. The inner check inside the lock
        // keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to AppUtils.createViewModelFactory along with
        // this activity.
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
