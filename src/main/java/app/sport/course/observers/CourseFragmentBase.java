/*
 * Base fragment for the course list that wires Hilt injection and supplies a component-aware
 * context. On attach it builds a ContextWrapper around the host context once, then injects the
 * fragment through the lazily created FragmentComponentManager. getContext and the layout inflater
 * both hand out wrapped contexts, so lookups made from them go through the fragment's component.
 * Injection runs at most once per instance, guarded by injected.
 */
package app.sport.course.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.marker.AppUtils;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.course.CourseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CourseFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * True when the host context was itself a Hilt wrapper. This lets getContext keep returning
     * the wrapper even after the host context is gone.
     */
    public boolean componentContextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        // Before attach, or once the host context is gone without a Hilt wrapper host, there is
        // nothing to wrap, so null is returned.
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls from getContext or a second onAttach
        // reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = AppUtils.isHiltWrapperContext(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so when both onAttach overloads fire, only the first
            // one injects.
            injected = true;
            ((CourseFragmentInjector) generatedComponent()).injectCourseFragment((CourseFragment) this);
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
        // Clones the inflater with a wrapped context, so views inflated for this fragment resolve
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment may bind to only one activity. If an existing wrapper belongs to a different
        // activity, the check fails with the given message before anything is rewrapped.
        AppUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
