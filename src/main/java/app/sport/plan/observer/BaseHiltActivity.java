/*
 * Base activity that lazily builds one Hilt activity component. Its constructor registers a
 * listener that runs injection once the context becomes available. The injected flag is shared
 * with that listener, so injection happens at most once.
 */
package app.sport.plan.observer;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, and the second check keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapActivityViewModelFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * WeightRecordInjectListener sets this before injecting, so a repeated context callback does
     * not inject again.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        super();
        // register listener
        addOnContextAvailableListener(new WeightRecordInjectListener(this));
    }
}
