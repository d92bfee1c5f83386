/*
 * Base fragment that lazily creates its Hilt fragment component and wraps its context, so that
 * getContext and the layout inflater both hand out the component-aware wrapper. Both onAttach
 * overloads build the wrapper and then inject. The injected flag limits injection to a single run
 * per instance, and the wrapper is created once and reused afterwards.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.plan.StepFragment;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once from the base context in initializeComponentContext and returned by getContext
     * from then on.
     */
    public ContextWrapper contextWrapper;
    public boolean hasComponentContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Same double-checked pattern as the activity: the volatile field plus the second check
        // under the lock give one manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and the wrapper step has not set the
        // flag; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapFragmentViewModelFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs its body once: later calls, such as from the second onAttach overload, leave the
        // existing wrapper and flag unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = AppUtils.isActivityContext(super.getContext());
        }
    }

    public boolean injected = false;

    public void inject() {
        // Both onAttach overloads call this, so the flag stops the second call from injecting
        // again.
        if (!injected) {
            injected = true;
            ((StepFragmentInjector) generatedComponent()).injectStepFragment(((StepFragment) this));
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
        // Views inflated by this fragment use an inflater cloned onto a wrapper context, so they
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        AppUtils.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only after the state check, so the check compares against a wrapper
        // from an earlier attach, if there is one.
        initializeComponentContext();
        inject();
    }
}
