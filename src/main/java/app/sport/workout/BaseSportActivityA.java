/*
 * Abstract toolbar activity that wires itself into Hilt injection. Its constructor registers a
 * DumbbellReadyContextListener, which runs once a context is available. generatedComponent builds
 * one ActivityComponentManager on first use and reuses it for every later call. The default
 * ViewModel factory is routed through AppUtils.
 */
package app.sport.workout;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSportActivityA<VB extends ViewBinding>
        extends BaseToolbarActivity<VB>
        implements GeneratedComponentManager {
    /**
     * Starts false; it is public and non-final, so code outside the class can set it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public BaseSportActivityA() {
        super();
        initRouter();
    }

    private void initRouter() {
        // Added in the constructor so the listener is in place before the activity receives its
        // context.
        addOnContextAvailableListener(new DumbbellReadyContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to AppUtils.getViewModelFactory and returns whatever that
        // gives back.
        return AppUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock because another thread may have built the manager after
                // the first check.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Only the manager is cached; its component is fetched again on each call.
        return componentManager.generatedComponent();
    }
}
