/*
 * Base for the rowing live action fragment that injects it through RowingLiveActionComponent.
 * Either onAttach overload builds the component context wrapper once, then injects once. The
 * overridden getContext and layout inflater return that wrapper instead of the host context, and
 * the contextWrapper and injected fields make repeated attaches cost nothing new.
 */
package app.sport.rowing.liveaction.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RowingLiveActionFragmentBase extends BaseSportModeFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextReady;

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // The wrapper is made on the first call only, so a later base context is ignored;
            // onAttach(Activity) therefore checks the activity beforehand.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the base context is absent and isContextReady is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // The flag is flipped before the component call, so injection happens once even though
        // both onAttach overloads call inject().
        if (!this.injected) {
            this.injected = true;
            ((RowingLiveActionComponent) generatedComponent()).injectRowingLiveActionFragment((RowingLiveActionFragment) this);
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
        // Views inflated by this fragment use a cloned inflater whose context wraps the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when there is no wrapper yet or it wraps this same activity; a wrapper tied to
        // another activity fails.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
