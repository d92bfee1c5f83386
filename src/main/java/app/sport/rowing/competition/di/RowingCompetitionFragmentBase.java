/*
 * Base for the rowing competition fragment, built on BaseCompetitionFragment, that injects it
 * through RowingCompetitionComponent. Both onAttach overloads create the component context wrapper
 * once and inject once. getContext and the layout inflater return that wrapper instead of the host
 * context, and the contextWrapper and injected fields keep repeated attaches from doing the work
 * again.
 */
package app.sport.rowing.competition.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseCompetitionFragment;
import com.jalmezo.sport.ui.main.rowing.competition.RowingCompetitionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RowingCompetitionFragmentBase extends BaseCompetitionFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextReady;

    private void initializeComponentContext() {
        // The wrapper is built on the first call only, so a later base context is never picked up;
        // onAttach(Activity) guards against a switch of activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only if the base context is missing and isContextReady is false; in every
        // other case the cached wrapper is returned, built first if needed.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Marking injected before calling the component keeps injection to a single run, although
        // both attach paths call inject().
        if (!this.injected) {
            this.injected = true;
            ((RowingCompetitionComponent) generatedComponent()).injectRowingCompetitionFragment((RowingCompetitionFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper context tied to this fragment's component, so
        // views it inflates can reach that component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Succeeds when there is no wrapper yet or the wrapper's activity is this one; a wrapper
        // created for another activity fails.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
