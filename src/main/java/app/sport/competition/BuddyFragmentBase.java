/*
 * Wraps this fragment's context and layout inflater through a Hilt FragmentComponentManager and
 * injects the BuddyFragment subclass once, on attach. The manager is created lazily under
 * componentLock and shared by generatedComponent and inject. Attach runs
 * initializeComponentContext before inject. After that, getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the host's.
 */
package app.sport.competition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.marker.AppUtils;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.competition.BuddyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BuddyFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, and the inner check stops two threads from each building one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the host has no context and no earlier wrap has set
        // contextInitialized to true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = AppUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so neither a repeat attach nor a failed injection
        // injects again. The casts need this instance to be a BuddyFragment.
        if (!this.injected) {
            this.injected = true;
            ((BuddyFragmentInjector) generatedComponent()).injectBuddyFragment((BuddyFragment) this);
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity that the existing wrapper holds. Before
        // any wrapper exists, the check always passes.
        AppUtils.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
