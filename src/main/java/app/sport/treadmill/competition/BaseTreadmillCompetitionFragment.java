/*
 * Gives the treadmill competition screen a Hilt-aware context and one-time field injection. Either
 * attach callback builds a context wrapper once from the host context and then calls inject(). The
 * injected flag limits inject() to a single run. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, so code that uses them can reach this fragment's component.
 */
package app.sport.treadmill.competition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalmezo.sport.ui.main.BaseCompetitionFragment;
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment;


import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseTreadmillCompetitionFragment extends BaseCompetitionFragment {
    /**
     * Built lazily on the first attach or getContext call and never rebuilt, so it stays bound to
     * the first host context.
     */
    public ContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only together with the wrapper; while false, getContext() returns null whenever
            // the host context is gone, and once true the existing wrapper keeps being returned.
            this.contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The cast requires this instance to be a TreadmillCompetitionFragment and the generated
        // component to implement TreadmillCompetitionInjector.
        if (!this.injected) {
            this.injected = true;
            ((TreadmillCompetitionInjector) generatedComponent()).injectTreadmillCompetitionFragment((TreadmillCompetitionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The check fails only when a wrapper already exists for a different activity; a first
        // attach, with no wrapper yet, always passes.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
