/*
 * Base class that wires MainFragment into Hilt. generatedComponent lazily builds one
 * FragmentComponentManager, guarded by double-checked locking on componentLock. onAttach wraps the
 * host context once and then injects through MainFragmentInjector. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers, so code resolving dependencies from a
 * context reaches this fragment's component. The injected flag keeps injection to a single run
 * even when both onAttach overloads fire. The superclass view-model factory is routed through
 * AppUtils.createFragmentViewModelFactory.
 */
package app.sport.competition2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.marker.AppUtils;

import com.garvefen.base.ui.base.vb.BaseVBFragment;
import com.jalmezo.sport.ui.main.MainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMainFragmentBase<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManager {
    /**
     * Marked volatile so a thread passing the unlocked null check never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set when the wrapper is created. While true, getContext keeps returning the cached wrapper
     * even if the base context is null.
     */
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    /**
     * Uses super.getContext() rather than this.getContext(), which would call back into this
     * method. It must run after attach so the base context exists. The wrapper is created only
     * once per fragment instance.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = AppUtils.isContextReady(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainFragmentInjector) generatedComponent()).injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt wrapper makes views inflated through it see the
        // fragment's component when they look up dependencies from their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition holds on the first attach or when reattaching to the activity the cached
        // wrapper already belongs to.
        AppUtils.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
