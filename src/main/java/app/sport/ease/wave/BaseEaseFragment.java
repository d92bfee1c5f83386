/*
 * Gives an ease screen fragment dependency injection through a lazily built Hilt
 * FragmentComponentManager. On attach it wraps the host context and then injects the fragment
 * through the EaseMainInjector component. Both getContext and the layout inflater hand out that
 * wrapped context, so lookups and inflated views reach the component. The component manager is
 * created once under a lock, and the injected flag stops a second injection.
 */
package app.sport.ease.wave;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garvefen.base.ui.base.vb.BaseVBFragment;
import com.jalmezo.sport.ui.ease.EaseMainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.marker.AppUtils;

/**
 * Any subclass must be an EaseMainFragment, because inject casts this to that type.
 */
public abstract class BaseEaseFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Set from AppUtils.shouldKeepContext when the wrapper is first built. getContext returns null
     * while there is no host context and this is still false.
     */
    public boolean contextInitialized;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseEaseFragment() {
        this.injected = false;
    }

    public void inject() {
        // Both onAttach overloads call inject, so the flag turns the second call into a no-op.
        if (!this.injected) {
            this.injected = true;
            ((EaseMainInjector) generatedComponent()).injectEaseMainFragment((EaseMainFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists. The locked test stops two
        // racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach there is no host context, so callers get null instead of a wrapper built
        // around nothing.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once. A later attach reuses it, and onAttach(Activity)
        // compares against it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = AppUtils.shouldKeepContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        // A retained fragment would be re-attached to a different activity.
        ContextWrapper contextWrapper = this.componentContext;
        // z becomes false only when a wrapper already exists and belongs to another activity, so
        // the first attach always passes the check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        AppUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
