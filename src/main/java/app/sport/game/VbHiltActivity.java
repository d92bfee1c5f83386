/*
 * Base view-binding activity that serves as its own Hilt component holder. The component manager
 * is created lazily, injection is triggered from a context-available listener registered in the
 * constructor, and the default ViewModel factory is wrapped through AppUtils.
 */
package app.sport.game;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VbHiltActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB> implements GeneratedComponentManager {

  // Generated component manager
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public VbHiltActivity() {
    super();
    // Register injection listener
    addOnContextAvailableListener(new GameDetailInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, together with the volatile field, creates a single
    // ActivityComponentManager even when threads race.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppUtils.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
