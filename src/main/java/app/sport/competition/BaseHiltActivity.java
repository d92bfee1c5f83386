/*
 * Base activity that builds a Hilt ActivityComponentManager lazily on first request and returns
 * its generated component. It registers a context-available listener at construction. It also
 * routes the default ViewModel factory through AppUtils.getActivityFactory, which wraps the
 * superclass factory.
 */
package app.sport.competition;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends BaseActivity
        implements GeneratedComponentManager {
    // Generated Component
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    //生成的组件管理器
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops racing threads from creating two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseHiltActivity() {
        super();
        // Added in the constructor so the listener is in place before the activity's context first
        // becomes available.
        addOnContextAvailableListener(new FriendsListContextListener(this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
