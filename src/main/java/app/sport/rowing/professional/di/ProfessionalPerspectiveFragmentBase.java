/*
 * Base for the professional perspective fragment that injects it through
 * ProfessionalPerspectiveComponent. Both onAttach overloads create the component context wrapper
 * once and inject once. getContext and the layout inflater hand that wrapper out in place of the
 * host context, and the contextWrapper and injected fields make a second attach skip the setup.
 */
package app.sport.rowing.professional.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProfessionalPerspectiveFragmentBase extends BaseSportModeFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextReady;

    private void initializeComponentContext() {
        // Only the first call creates the wrapper, so a later base context is never used;
        // onAttach(Activity) checks the activity for this reason.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when no base context exists and isContextReady is false; in all other cases
        // the wrapper is built if absent and returned.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Setting the flag before the component call limits injection to one run, even though both
        // onAttach overloads call inject().
        if (!this.injected) {
            this.injected = true;
            ((ProfessionalPerspectiveComponent) generatedComponent()).injectProfessionalPerspectiveFragment((ProfessionalPerspectiveFragment) this);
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
        // The clone's context wraps this fragment's component, so views it inflates can reach that
        // component while the original inflater stays as it was.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Accepts a missing wrapper or one for this same activity; a wrapper created for a
        // different activity fails the check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
