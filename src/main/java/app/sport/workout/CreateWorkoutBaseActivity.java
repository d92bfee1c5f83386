/*
 * Supplies Hilt injection for the create-workout activity. The constructor registers a
 * WorkoutActivityContextListener, which calls generatedComponent once a context is available.
 * generatedComponent builds one ActivityComponentManager lazily under componentLock and returns
 * its component. The injected flag stops a second injection, and the default ViewModel factory is
 * wrapped by AppUtils.getActivityFactory.
 */
package app.sport.workout;

import androidx.lifecycle.ViewModelProvider;

import app.marker.AppUtils;
import com.garvefen.base.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CreateWorkoutBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Read outside the lock in generatedComponent, so volatile makes a manager written by one
     * thread fully visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CreateWorkoutBaseActivity() {
        addOnContextAvailableListener(new WorkoutActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Get the viewModels factory and pass it in as the defaultFactory.
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        return AppUtils.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
