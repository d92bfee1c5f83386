/*
 * Abstract base for CreatePlanFragment that adds Hilt field injection on top of BaseVBFragment's
 * view binding type VB. On attach, initializeComponentContext creates the wrapped context once and
 * inject casts the lazily created component to CreatePlanFragmentInjector to fill the fragment.
 * getContext returns that wrapper, and the layout inflater is cloned with a fragment-scoped
 * wrapper. One-time fields let repeated attach callbacks reuse earlier work.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garvefen.base.ui.base.vb.BaseVBFragment;
import com.jalmezo.sport.ui.plan.CreatePlanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.marker.AppUtils;

public abstract class HiltVBCreatePlanFragment<VB extends ViewBinding> extends BaseVBFragment<VB>
		implements GeneratedComponentManager {
	/** Holds a reference to the FragmentComponentManager. */
	public volatile FragmentComponentManager component;

	/**
	 * Lock object for the single creation of component in generatedComponent.
	 */
	public final Object componentLock = new Object();

	/** When set, getContext() keeps returning the wrapped context after the fragment is detached. */
	public boolean contextReady;

	public ContextWrapper hiltContext;

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile component field: there is no lock cost after
		// creation, and only one manager is built even if two threads race.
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
		// A missing base context means not attached; null comes back unless contextReady was set
		// when the wrapper was created.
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
			// Executed once per instance; the wrapper is kept afterwards and compared against
			// later activities in onAttach(Activity).
			hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	public void inject() {
		if (!injected) {
			// The flag is set first, so the second onAttach overload sees it and does not inject
			// again.
			injected = true;
			((CreatePlanFragmentInjector) generatedComponent())
					. injectCreatePlanFragment((CreatePlanFragment) this);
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
		// Inflated views get a context wrapped with this fragment instead of the plain activity
		// context.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A retained fragment must not be attached again to a different activity.
		ContextWrapper wrappedContext = hiltContext;
		// A null hiltContext means this is the first attach and the check passes; otherwise the
		// wrapper's activity must match the new one.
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
