/*
 * Abstract toolbar activity for the workout detail screen, injected through Hilt. The constructor
 * registers a WorkoutDetailInjectListener. That listener sets injected and casts
 * generatedComponent() to WorkoutDetailComponent. It then injects this object as a
 * WorkoutDetailActivity, so a subclass of any other type fails the cast. The component manager is
 * created once and shared, and the ViewModel factory is wrapped by AppUtils.
 */
package app.sport.workout;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * @param <VB> ViewBinding
 */
public abstract class BaseWorkoutDetailActivity<VB extends ViewBinding>
        extends BaseToolbarActivity<VB>
        implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * Read and set by WorkoutDetailInjectListener to stop a second injection.
     */
    public boolean injected = false;

    /**
     * Volatile so the unlocked null check sees a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public BaseWorkoutDetailActivity() {
        super();
        addOnContextAvailableListener(new WorkoutDetailInjectListener(this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Each call asks the cached manager for its component.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
