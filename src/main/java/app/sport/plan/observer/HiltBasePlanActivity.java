package app.sport.plan.observer;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.ui.BaseToolbarActivity;
import app.marker.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBasePlanActivity<VB extends ViewBinding> extends BaseToolbarActivity<VB>
		implements GeneratedComponentManager {

	public HiltBasePlanActivity() {
		super();
		// Registered in the constructor so injection runs when the context first becomes
		// available, during onCreate.
		addOnContextAvailableListener(new PlanDetailContextListener(this));
	}

	/** Holds a reference to the ActivityComponentManager. */
	public volatile ActivityComponentManager component;

	// Used to ensure component is created only once.
	public final Object componentLock = new Object();

	// Boolean flag used to track whether Hilt injection has been performed on the Activity yet or
	// not.
	public boolean injected = false;

	/**
	 * Double-checked creation; the volatile field lets calls after the first skip the lock.
	 */
	@Override
	public final Object generatedComponent() {
		if (component == null) {
			synchronized (componentLock) {
				if (component == null) {
					component = new ActivityComponentManager(this);
				}
			}
		}
		return component.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return AppUtils.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
