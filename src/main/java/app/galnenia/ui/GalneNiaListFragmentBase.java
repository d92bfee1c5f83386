/*
 * Hilt-style base for the list fragment: it lazily builds a FragmentComponentManager, wraps the
 * host context and the layout inflater with it, and injects the concrete GalneNiaListFragment
 * once. Both onAttach overloads run the same steps in the same order: super first, then create the
 * wrapped context, then inject. getContext hands out the wrapped context rather than the host's.
 * The injected flag and the null check on componentContext make repeated attaches do no extra
 * work. The Activity overload also rejects a re-attach to a different activity.
 */
package app.galnenia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.galnenia.GalneNiaListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GalneNiaListFragmentBase extends Fragment
        implements GeneratedComponentManager {
    /**
     * Guards inject so members are injected at most once per instance, even when onAttach runs
     * more than once.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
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
        // Before attachment the host context is null and this returns null like Fragment does;
        // once contextInitialized is true, a detached fragment instead keeps returning the wrapper
        // created earlier.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through AppUtils.wrapViewModelFactory, so ViewModels are
        // built via that wrapper.
        return AppUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: the wrapper is built only on the first call, from the host context, so it must
     * first run after attach when super.getContext() is non-null.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GalneNiaListInjector) this.generatedComponent()).injectGalneNiaListFragment((GalneNiaListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so the host context exists before the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated through it see that context
        // instead of the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A cached wrapper that belongs to another activity fails the check, because the wrapper
        // is never rebuilt and would keep pointing at the old activity.
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
