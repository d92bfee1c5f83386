/*
 * Hilt base for the elliptical smart fragment. On attach it creates a Hilt context wrapper once
 * and injects the concrete EllipticalSmartFragment via EllipticalSmartComponent. Contexts handed
 * out by getContext and the layout inflater are Hilt-wrapped, so views made here can be injected.
 * The injected flag stops a second injection when both onAttach overloads run.
 */
package app.sport.elliptical.smart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEllipticalSmartFragment
extends BaseSportModeFragment {
    /**
     * Lazily created from the base fragment's context; it is null until the first attach or
     * getContext and is never reset here.
     */
    public ContextWrapper componentContext;
    public boolean contextAttached;
    public boolean injected = false;

    /**
     * Works only while the wrapper is null, so the wrapper and contextAttached are fixed once from
     * the context available then.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext = fragmentContextWrapper;
            this.contextAttached = AppUtils.keepDetachedContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and contextAttached false, the fragment is treated as detached and
        // null is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so repeated or reentrant onAttach calls skip
        // injection.
        if (!this.injected) {
            this.injected = true;
            HiltEllipticalSmartFragment ellipticalSmartFragment = this;
            ((EllipticalSmartComponent)ellipticalSmartFragment.generatedComponent()).injectEllipticalSmartFragment((EllipticalSmartFragment)ellipticalSmartFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so views inflated here reach this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True if no wrapper exists yet or it resolves to this activity; attaching to another
        // activity passes false and the message to AppUtils.checkState.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        AppUtils.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
