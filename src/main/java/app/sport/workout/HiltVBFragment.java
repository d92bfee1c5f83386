/*
 * Base view-binding fragment, typed by VB, that links WorkoutListDumbbellFragment to Hilt
 * dependency injection. The component manager is created lazily behind a lock, and the host
 * context is wrapped once for getContext() and layout inflation. Injection runs on the first
 * onAttach. Each onAttach overload prepares the wrapper before calling inject(), so the component
 * always sees an initialized context.
 */
package app.sport.workout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.vb.BaseVBFragment;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltVBFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager; componentLock ensures only one is made.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads reach inject(), and this flag keeps injection to one run per
     * instance.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when the host context is gone and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The cast requires the runtime class to be
            // WorkoutListDumbbellFragment; any other subclass throws ClassCastException.
            injected = true;
            ((WorkoutListDumbbellInjector) generatedComponent()).injectWorkoutListDumbbellFragment((WorkoutListDumbbellFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone of the inflater whose context is a wrapper built around
        // the original inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // After a wrapper exists, attaching to a different activity fails this check and reports
        // the message.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
