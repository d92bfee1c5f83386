/*
 * Abstract base that makes HistoryPlanFragment a Hilt injection target. Either onAttach overload
 * first builds the context wrapper and then calls inject, which casts the lazily built component
 * to HistoryPlanInjector and fills the fragment's fields. getContext and onGetLayoutInflater both
 * hand out contexts wrapped around this fragment. The injected and hiltContext fields keep
 * repeated attach callbacks from redoing work.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.plan.HistoryPlanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.marker.AppUtils;

public abstract class HiltHistoryPlanFragment extends BaseFragment
		implements GeneratedComponentManager {
	/** Holds a reference to the FragmentComponentManager. */
	public volatile FragmentComponentManager component;

	/**
	 * Lock used only for the first creation of component in generatedComponent.
	 */
	public final Object componentLock = new Object();

	/** When set, getContext() keeps returning the wrapped context after the fragment is detached. */
	public boolean contextReady;

	public ContextWrapper hiltContext;

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: once component is set, the volatile read skips the lock, and the
		// inner check stops two threads from each building a manager.
		if (component == null) {
			synchronized (componentLock) {
				if (component == null) {
					component = new FragmentComponentManager(this);
				}
			}
		}
		return component.generatedComponent();
	}

	@Override
	public Context getContext() {
		// Without a base context the fragment is detached or not yet attached, so null is returned
		// unless contextReady keeps the wrapper available.
		if (super.getContext() == null && !contextReady) {
			return null;
		}
		initializeComponentContext();
		return hiltContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return AppUtils.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		if (hiltContext == null) {
			// Built once from the first attach's context; onAttach(Activity) later checks each new
			// activity against this wrapper.
			hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	public void inject() {
		if (!injected) {
			// The flag is set before the call, so whichever onAttach overload runs second skips
			// injection.
			injected = true;
			((HistoryPlanInjector) generatedComponent())
					. injectHistoryPlanFragment((HistoryPlanFragment) this);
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
		// Views inflated through this inflater see a context wrapped with this fragment rather
		// than the bare activity context.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A retained fragment must not be attached again to a different activity.
		ContextWrapper wrappedContext = hiltContext;
		// On a first attach hiltContext is null and the check passes; afterwards the wrapper's
		// activity must be the one now attaching.
		AppUtils.checkState(
				wrappedContext == null
						|| FragmentComponentManager.findActivity(wrappedContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained."
		);
		initializeComponentContext();
		inject();
	}
}
