/*
 * Abstract toolbar activity for the workout list detail screen, injected through Hilt.
 * initDumbbellView only registers a WorkoutListDetailInjectListener. On its first call, that
 * listener casts this object to WorkoutListDetailActivity and injects it via
 * WorkoutListDetailComponent. The ActivityComponentManager is built once on demand and shared by
 * later callers. The default ViewModel factory comes from AppUtils wrapping the superclass one.
 */
package app.sport.workout;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseWorkoutListDetailActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {

    /**
     * Set to true by WorkoutListDetailInjectListener the first time it runs, so injection happens
     * once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so a non-null value seen outside the lock refers to a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public BaseWorkoutListDetailActivity() {
        super();
        initDumbbellView();
    }

    private void initDumbbellView() {
        addOnContextAvailableListener(new WorkoutListDetailInjectListener(this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-tested under the lock because another thread may have set it between the two
                // checks.
                if(componentManager == null){
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The component is requested from the manager each time rather than stored here.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
