/*
 * Base for AdjustPlanFragment. It creates a Hilt FragmentComponentManager on first use, wraps the
 * host context and layout inflater for this fragment, and injects through
 * AdjustPlanFragmentInjector once the fragment attaches. Each onAttach overload builds the wrapper
 * first and then injects. The cast to AdjustPlanFragment in inject means that class is the
 * expected subclass. The component holder, context wrapper, injected flag and hasParentContext are
 * per-instance state.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.plan.AdjustPlanFragment;

import org.jetbrains.annotations.NotNull;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAdjustPlanFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Guards inject so dependencies are supplied at most once per instance, even though both
     * attach callbacks call it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check under
        // componentLock prevents a second manager when threads race.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Nullable
    public ContextWrapper contextWrapper;

    /**
     * Filled in from AppUtils.isGetContextFixDisabled while the wrapper is built, and read by
     * getContext.
     */
    public boolean hasParentContext;

    @Nullable
    @Override
    public Context getContext() {
        // Yields null only when both the base context and the flag are absent. A previously built
        // wrapper can be returned after detach if the flag is true.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it, even across a new attach.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @NotNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models created without an explicit factory use whatever AppUtils.getFragmentFactory
        // returns around the default one.
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag flips before the injector call, so a nested call returns at once instead of
            // injecting again.
            injected = true;
            ((AdjustPlanFragmentInjector) generatedComponent()).injectAdjustPlanFragment((AdjustPlanFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one.
        // Reattaching to another activity fails the check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a cloned inflater whose context is wrapped for this fragment by
        // FragmentComponentManager.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
