/*
 * Gives the sport game play activity injection. The constructor registers a
 * SportGameActivityInjector that runs once a context is available and asks the lazily built
 * ActivityComponentManager's component to inject the activity. The default view model factory is
 * wrapped by AppUtils.
 */
package app.sport.game;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.marker.AppUtils;

public abstract class BaseSportGameActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseSportGameActivity() {
        addOnContextAvailableListener(new SportGameActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock, so the manager is built only once even if two
        // threads race here.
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
        return AppUtils.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
