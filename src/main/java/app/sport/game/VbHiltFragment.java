/*
 * Base view-binding fragment that supplies its own Hilt component and a wrapped context. On
 * attach, it first builds the context wrapper and then injects, casting the component to
 * GameListInjector and itself to GameListFragment, so injection expects this instance to be a
 * GameListFragment. Both getContext and the layout inflater hand out wrappers made by
 * FragmentComponentManager instead of the raw host context.
 */
package app.sport.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.marker.AppUtils;
import com.garvefen.base.ui.base.vb.BaseVBFragment;
import com.jalmezo.sport.ui.game.GameListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VbHiltFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManager {

  // ContextWrapper for Hilt Component
  public ContextWrapper contextWrapper;
  public boolean componentContextInitialized;

  // Generated component manager
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The manager is created at most once under componentLock; the volatile field makes it visible
    // to other threads.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with no host context and no prior wrapper setup, this returns null as a plain
    // fragment would; otherwise the wrapper is built on demand.
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppUtils.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Runs only once, so later calls keep the first wrapper.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // When this flag is true, getContext keeps returning the wrapper even after
      // super.getContext() becomes null.
      componentContextInitialized = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      GameListInjector injector = (GameListInjector) generatedComponent();
      injector.injectGameListFragment((GameListFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // androidx's onAttach(Context) also calls the onAttach(Activity) overload below, so both steps
    // run twice; the null-wrapper check and the injected flag make the repeats no-ops.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching to an activity other than the one behind the existing wrapper fails this check.
    AppUtils.checkState(
         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
