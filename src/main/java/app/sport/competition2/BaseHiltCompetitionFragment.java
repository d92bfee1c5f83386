/*
 * Adds a second layer of Hilt context and injection on top of BaseSportModeFragment for
 * BaseCompetitionFragment. On attach it wraps the host context once in a Hilt fragment context
 * wrapper, then injects through CompetitionFragmentInjector. getContext hands out that wrapper
 * instead of the raw context. Inflaters are cloned into a wrapper so that inflated views can reach
 * the component. Because inject overrides the inherited method, any superclass call to inject runs
 * this version.
 */
package app.sport.competition2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseCompetitionFragment;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltCompetitionFragment extends BaseSportModeFragment {
    /**
     * Captured together with the wrapper from AppUtils.isContextReady. It lets getContext keep
     * returning the cached wrapper after the base context has gone.
     */
    public boolean contextReady2;
    public ContextWrapper contextWrapper2;
    public boolean injected2 = false;

    private void initializeCompetitionComponentContext() {
        if (this.contextWrapper2 == null) {
            this.contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady2 = AppUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and the ready flag is false.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady2) {
            return null;
        }
        initializeCompetitionComponentContext();
        return this.contextWrapper2;
    }

    @Override
    public void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            ((CompetitionFragmentInjector) generatedComponent()).injectBaseCompetitionFragment((BaseCompetitionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeCompetitionComponentContext();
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
        ContextWrapper contextWrapper = this.contextWrapper2;
        // The condition holds on the first attach, when no wrapper exists yet, and when
        // reattaching to the same activity the wrapper was built for.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeCompetitionComponentContext();
        inject();
    }
}
