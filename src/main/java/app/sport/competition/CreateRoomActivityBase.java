/*
 * Supplies CreateRoomActivity with a lazily built Hilt ActivityComponentManager and a ViewModel
 * factory from AppUtils. Injection itself happens in CreateRoomContextListener, which the
 * constructor registers so it runs when the activity's context becomes available.
 */
package app.sport.competition;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CreateRoomActivityBase<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CreateRoomActivityBase() {
        // Registered before any context exists, so the listener fires during creation without a
        // later call.
        addOnContextAvailableListener(new CreateRoomContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice around componentLock, so concurrent first calls create only one manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
