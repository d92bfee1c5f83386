/*
 * Base for deep-link activities that wires in Hilt. The constructor registers a listener that
 * injects once a context is available. generatedComponent builds the component manager on first
 * use, and the default ViewModel factory is wrapped by AppUtils.
 */
package app.ui.deeplink;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;

import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DeepLinkBaseActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public DeepLinkBaseActivity() {
        addOnContextAvailableListener(new DeepLinkContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile field publishing the manager
        // to other threads, so at most one manager is created per activity.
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
        return AppUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
