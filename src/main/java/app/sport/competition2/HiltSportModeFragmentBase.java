/*
 * Hilt base for BaseSportModeFragment, built on BaseFragment without a view binding. The component
 * manager is created lazily under componentLock and shared by every generatedComponent call.
 * Attaching builds the context wrapper once, then injects through SportModeFragmentInjector, with
 * the injected flag stopping repeat injection. getContext returns the wrapper, onGetLayoutInflater
 * wraps the inflater, and the default view-model factory passes through
 * AppUtils.createFragmentViewModelFactory.
 */
package app.sport.competition2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.marker.AppUtils;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSportModeFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile is needed for the double-checked creation in generatedComponent to publish the
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Records AppUtils.isContextReady at wrapper creation. getContext uses it to decide whether to
     * still answer after the base context becomes null.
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
        // Example: after the fragment detaches and super.getContext() is null, a false flag yields
        // null, while a true flag returns the old wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    /**
     * Private, so subclasses cannot replace it. Both onAttach overloads and getContext rely on it
     * being idempotent once the wrapper is set.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = AppUtils.isContextReady(super.getContext());
        }
    }

    /**
     * The flag is set before injecting, so a re-entrant call during injection returns at once
     * instead of injecting twice.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SportModeFragmentInjector) generatedComponent()).injectBaseSportModeFragment((BaseSportModeFragment) this);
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
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition passes on the first attach, before a wrapper exists, or when the activity
        // is unchanged.
        AppUtils.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
