/*
 * Base for the rowing ease fragment that injects it through RowingEaseComponent. Whichever
 * onAttach overload runs creates the component context wrapper once and injects once. getContext
 * and the layout inflater then serve that wrapper rather than the host context, and the
 * contextWrapper and injected fields stop a second attach from repeating the setup.
 */
package app.sport.rowing.ease.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.rowing.ease.RowingEaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RowingEaseFragmentBase extends BaseSportModeFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextReady;

    private void initializeComponentContext() {
        // Built once; later calls keep the first wrapper whatever the base context becomes, hence
        // the activity check in onAttach(Activity).
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null only with no base context and isContextReady false; otherwise the wrapper is
        // created when absent and returned.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so the component call happens once even though both
        // onAttach overloads call inject().
        if (!this.injected) {
            this.injected = true;
            ((RowingEaseComponent) generatedComponent()).injectRowingEaseFragment((RowingEaseFragment) this);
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
        // Inflation goes through a clone whose context wraps this fragment's component, so
        // inflated views can reach it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allowed when no wrapper exists or the wrapper's activity is this one; a wrapper from
        // another activity fails the check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
