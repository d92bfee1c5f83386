/*
 * Base activity that builds its Hilt activity component on first use and injects members once when
 * the activity's context becomes available. The constructor registers a listener that calls
 * generatedComponent() and injects the activity. The default view-model factory is passed through
 * AppUtils.wrapViewModelFactory.
 */
package app.inject.screens;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewBinding>  extends BaseToolbarActivity<VB> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager ;

    public final Object componentLock = new Object();

    /**
     * Set by SettingDetailsInjectListener before it injects, so a second context-available event
     * does not inject again.
     */
    public boolean injected = false  ;

    public InjectableActivity(){
       // Context-available listeners run at the start of androidx onCreate, so injection happens
       // before the rest of creation; the listener casts this instance to SettingDetailsActivity.
       addOnContextAvailableListener(new SettingDetailsInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the first unsynchronized read see a
        // fully built manager, and the lock means only one manager is created when threads race.
        if (componentManager == null ){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapViewModelFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
