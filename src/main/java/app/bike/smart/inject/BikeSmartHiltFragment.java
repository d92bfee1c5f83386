/*
 * Supplies BikeSmartFragment with a fragment-bound context wrapper and one-time injection through
 * BikeSmartInjector. getContext or either onAttach variant builds the wrapper on first need.
 * Injection follows each attach but only takes effect the first time, because of the injected
 * flag.
 */
package app.bike.smart.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.marker.AppUtils;

public abstract class BikeSmartHiltFragment extends BaseSportModeFragment {

    /**
     * Public and never reset in this class, so a fragment instance is injected once for its whole
     * life, even across detach and reattach.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    public boolean componentContextReady;

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            componentContextReady = AppUtils.isContextReady(super.getContext());

        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag flips before the injector call, so a repeated inject call during or after
            // injection returns at once.
            injected = true;
            ((BikeSmartInjector) generatedComponent()).injectBikeSmartFragment((BikeSmartFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper first, then injects, so the fragment already answers getContext with
        // the wrapper when its dependencies are filled in.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A retained fragment must not be reattached to a different activity
        AppUtils.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
