/*
 * Gives CompetitionRoomActivity a lazily created Hilt ActivityComponentManager and an AppUtils
 * ViewModel factory. RoomActivityContextListener, added in the constructor, performs the injection
 * once a context is available.
 */
package app.sport.competition;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RoomActivityBase<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RoomActivityBase() {
        addOnContextAvailableListener(new RoomActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock keep racing first calls from
        // building more than one manager.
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
