/*
 * Hilt base for the elliptical competition fragment. On attach it builds a Hilt context wrapper
 * once, then injects the concrete EllipticalCompetitionFragment through
 * EllipticalCompetitionComponent. Both getContext and the layout inflater hand out Hilt-wrapped
 * contexts, so views created here can be injected as well. The injected flag limits injection to a
 * single run, even though both onAttach overloads call inject.
 */
package app.sport.elliptical.competition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseCompetitionFragment;
import com.jalmezo.sport.ui.main.elliptical.competition.EllipticalCompetitionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEllipticalCompetitionFragment
extends BaseCompetitionFragment {
    /**
     * Created lazily from the base fragment's context and never cleared here; it is null until the
     * first attach or getContext call.
     */
    public ContextWrapper componentContext;
    public boolean contextAttached;
    public boolean injected = false;

    /**
     * Runs only while componentContext is null, so the wrapper and contextAttached are set once,
     * from whatever context exists at that moment.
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
        // With no base context and no stored contextAttached flag, the fragment counts as detached
        // and null is returned instead of a wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later or reentrant onAttach calls skip injection.
        if (!this.injected) {
            this.injected = true;
            HiltEllipticalCompetitionFragment ellipticalCompetitionFragment = this;
            ((EllipticalCompetitionComponent)ellipticalCompetitionFragment.generatedComponent()).injectEllipticalCompetitionFragment((EllipticalCompetitionFragment)ellipticalCompetitionFragment);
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
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment can reach
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity;
        // attaching to a different activity hands false and the message to AppUtils.checkState.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        AppUtils.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
