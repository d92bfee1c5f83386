/*
 * Abstract toolbar activity for the workout history list, injected through Hilt. Construction
 * registers a WorkoutHistoryInjectListener, which sets injected on its first call. The listener
 * then injects this object cast to WorkoutHistoryListActivity, so that must be the concrete type.
 * generatedComponent creates one ActivityComponentManager lazily under componentLock, and AppUtils
 * supplies the ViewModel factory.
 */
package app.sport.workout;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseWorkoutHistoryActivity<VB extends ViewBinding>
        extends BaseToolbarActivity<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile, which makes the double-checked creation in generatedComponent publish the manager
     * correctly across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * WorkoutHistoryInjectListener flips this to true before injecting.
     */
    public boolean injected = false;

    public BaseWorkoutHistoryActivity() {
        super();
        initInjectListener();
    }

    private void initInjectListener() {
        addOnContextAvailableListener(new WorkoutHistoryInjectListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again while holding the lock, since another thread may have assigned the
                // manager meanwhile.
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        // Delegates on every call; only the manager instance is kept.
        return componentManager.generatedComponent();
    }
}
