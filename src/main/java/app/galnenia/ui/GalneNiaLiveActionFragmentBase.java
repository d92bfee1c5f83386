/*
 * Same context-wrapping and one-time injection scheme as the list fragment base, built on
 * BaseSportModeFragment and using its inherited generatedComponent. The component is cast to
 * GalneNiaLiveActionInjector, and the concrete fragment must be a GalneNiaLiveActionFragment. Both
 * onAttach overloads build the wrapper before injecting.
 */
package app.galnenia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.galnenia.GalneNiaLiveActionFragment;

import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GalneNiaLiveActionFragmentBase extends BaseSportModeFragment {
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextInitialized;

    @Override
    public Context getContext() {
        // Returns null while detached, unless contextInitialized was set when the wrapper was
        // made; then the earlier wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeLiveActionComponentContext();
        return componentContext;
    }

    /**
     * Builds the wrapper only once; later calls, including those from the second onAttach
     * overload, reuse it.
     */
    private void initializeLiveActionComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overrides the parent's inject; the flag keeps a double onAttach from injecting twice.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((GalneNiaLiveActionInjector) this.generatedComponent()).injectGalneNiaLiveActionFragment((GalneNiaLiveActionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeLiveActionComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater, tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if a wrapper already exists for another activity, since it is never recreated.
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeLiveActionComponentContext();
        inject();
    }
}
