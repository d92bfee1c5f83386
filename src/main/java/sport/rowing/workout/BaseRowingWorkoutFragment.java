/*
 * Gives the rowing workout screen a Hilt-aware context and one-time field injection. Either attach
 * callback builds a context wrapper once from the host context and then calls inject(). The
 * injected flag keeps the injection to a single run. getContext() and onGetLayoutInflater() return
 * wrapped contexts, so the fragment and its inflated views can reach its component.
 */
package sport.rowing.workout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.rowing.workout.RowingWorkoutFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseRowingWorkoutFragment extends BaseSportModeFragment {
    /**
     * Created once and kept, so it stays tied to the first host it was built from.
     */
    public ContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored only when the wrapper is built; while false, getContext() returns null
            // whenever the host context is gone.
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
        // The cast requires this instance to be a RowingWorkoutFragment and the generated
        // component to implement RowingWorkoutInjector.
        if (!this.injected) {
            this.injected = true;
            ((RowingWorkoutInjector) generatedComponent()).injectRowingWorkoutFragment((RowingWorkoutFragment) this);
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
        // Cloning the inflater with a wrapped context lets inflated views resolve this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Only an existing wrapper bound to another activity makes sameActivity false; a first
        // attach always passes.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
