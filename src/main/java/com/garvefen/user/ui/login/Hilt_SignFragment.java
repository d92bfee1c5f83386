/*
 * Gives the fragment a dependency component and injects the SignFragment subclass through it. Each
 * onAttach overload wraps the host context in componentContext, then calls inject, which reaches
 * the FragmentComponentManager that generatedComponent builds on first use. getContext and
 * onGetLayoutInflater pass out that wrapper and an inflater made from it, so lookups and views
 * from the fragment see the component.
 */
package com.garvefen.user.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseFragment;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for SignFragment: builds the fragment component on demand, wraps the host context so
 * lookups reach it, and injects once on attach.
 */
public abstract class Hilt_SignFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Made on first attach and kept after a detach; onAttach(Activity) checks a later attach
     * against it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile so the lock-free read sees a complete manager; the null test repeated inside the
     * lock stops a second instance being made.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null because the flag starts false; after a detach
        // the kept wrapper is returned only when the flag read at init is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // Both onAttach overloads call inject, and androidx's onAttach(Context) invokes
        // onAttach(Activity) when there is a host activity. Setting the flag before the call makes
        // only the first one inject, and the cast fails unless this is a SignFragment.
        if (!injected) {
            injected = true;
            ((SignFragment_GeneratedInjector) generatedComponent()).injectSignFragment((SignFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the kept wrapper still leads to the same activity.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
