/*
 * Abstract base that wires Hilt field injection into PlanFragment. Attaching creates a single
 * context wrapper and then injects through the component, cast to PlanComponent. getContext and
 * the inflater expose contexts wrapped around this fragment. The component, the wrapper and the
 * injected flag are each set up once per fragment instance and reused on later calls.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.plan.PlanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.marker.AppUtils;

public abstract class HiltPlanFragment extends BaseFragment
		implements GeneratedComponentManager {
	/** Holds a reference to the FragmentComponentManager. */
	public volatile FragmentComponentManager component;

	/**
	 * Guards only the one-time creation of component.
	 */
	public final Object componentLock = new Object();

	/** When set, getContext() keeps returning the wrapped context after the fragment is detached. */
	public boolean contextReady;

	public ContextWrapper hiltContext;

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The first null check avoids locking after setup; the second, inside the lock, stops two
		// racing threads from both creating a FragmentComponentManager.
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
		// Returns null while there is no base context, unless contextReady was set when the
		// wrapper was built.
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
			// Runs only while hiltContext is null, so later attaches keep the first wrapper;
			// contextReady is computed from the same base context.
			hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	public void inject() {
		if (!injected) {
			// Marked before injecting, because both onAttach overloads call inject and only the
			// first call may reach the component.
			injected = true;
			((PlanComponent) generatedComponent())
					. injectPlanFragment((PlanFragment) this);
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
		// The cloned inflater carries a context wrapped with this fragment, so views inflated for
		// it resolve against the fragment rather than the bare activity.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A retained fragment must not be attached again to a different activity.
		ContextWrapper wrappedContext = hiltContext;
		// Passes when no wrapper exists yet, or when the existing wrapper belongs to the same
		// activity; otherwise it fails with the message below.
		AppUtils.checkState(
				wrappedContext == null
						|| FragmentComponentManager.findActivity(wrappedContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained.");
		initializeComponentContext();
		inject();
	}
}
