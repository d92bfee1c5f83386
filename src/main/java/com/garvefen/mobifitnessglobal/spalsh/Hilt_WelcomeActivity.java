/*
 * Base class for WelcomeActivity that wires in Hilt injection. Both constructors register a
 * listener, so fields are injected as soon as a Context is available. The component manager is
 * created lazily, only once, and it supplies the component used by generatedComponent and by
 * inject.
 */
package com.garvefen.mobifitnessglobal.spalsh;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WelcomeActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a repeated context callback from injecting the fields twice.
     */
    private boolean injected = false;

    public Hilt_WelcomeActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_WelcomeActivity(int layoutId) {
        super(layoutId);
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

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-bound view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting; the cast requires this object to be a WelcomeActivity
        // and the component to implement WelcomeActivity_GeneratedInjector, or a
        // ClassCastException follows.
        if (!injected) {
            injected = true;
            ((WelcomeActivity_GeneratedInjector) generatedComponent())
                    .injectWelcomeActivity((WelcomeActivity) this);
        }
    }
}
