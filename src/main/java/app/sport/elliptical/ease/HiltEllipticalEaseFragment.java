/*
 * Hilt base for the elliptical ease fragment. Attaching builds one Hilt context wrapper and then
 * injects the concrete EllipticalEaseFragment via EllipticalEaseComponent. getContext and
 * onGetLayoutInflater both expose Hilt-wrapped contexts, so inflated views can be injected too.
 * Because both onAttach overloads call inject, the injected flag keeps injection to one run.
 */
package app.sport.elliptical.ease;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.elliptical.ease.EllipticalEaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEllipticalEaseFragment
extends BaseSportModeFragment {
    /**
     * Built lazily from the base fragment's context; it stays null until the first attach or
     * getContext and is not cleared here.
     */
    public ContextWrapper componentContext;
    public boolean contextAttached;
    public boolean injected = false;

    /**
     * Only the first call with a null wrapper does work, fixing both the wrapper and
     * contextAttached from the context present then.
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
        // A missing base context with contextAttached false means the fragment is detached, so
        // null is returned rather than a wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Setting the flag first means any later onAttach, or a reentrant call, does not inject
        // again.
        if (!this.injected) {
            this.injected = true;
            HiltEllipticalEaseFragment ellipticalEaseFragment = this;
            ((EllipticalEaseComponent)ellipticalEaseFragment.generatedComponent()).injectEllipticalEaseFragment((EllipticalEaseFragment)ellipticalEaseFragment);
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
        // The cloned inflater carries a Hilt wrapper so views inflated here can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True when no wrapper exists yet or it resolves to the same activity; a different
        // activity sends false and the message to AppUtils.checkState.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        AppUtils.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
