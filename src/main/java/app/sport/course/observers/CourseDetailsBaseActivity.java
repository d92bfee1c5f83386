/*
 * Base activity for the course details screen that wires Dagger Hilt injection. The constructor
 * registers a context listener, which calls generatedComponent the first time a context becomes
 * available and injects the concrete activity. The component manager is built lazily and guarded
 * by componentLock. The injected flag shared with that listener keeps injection to a single run.
 */
package app.sport.course.observers;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CourseDetailsBaseActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CourseDetailsBaseActivity() {
        addOnContextAvailableListener(new CourseDetailsContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking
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
        // Hands the superclass factory to AppUtils, and the result becomes the factory for every
        // view model this activity creates.
        return AppUtils.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
