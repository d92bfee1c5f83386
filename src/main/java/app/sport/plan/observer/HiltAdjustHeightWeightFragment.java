/*
 * Base fragment that lazily builds a Hilt FragmentComponentManager, hands out a context and layout
 * inflater wrapped for this fragment, and injects the subclass once on attach. Both onAttach
 * overloads set up the context wrapper before calling inject. inject casts the component to
 * AdjustHeightWeightInjector and this fragment to AdjustHeightWeightFragment, so only that
 * subclass can extend this class without a cast failure. The holder, wrapper and flags belong to
 * each instance.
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

import org.jetbrains.annotations.NotNull;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAdjustHeightWeightFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Makes inject run at most once, even when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. The second null check inside the lock stops
        // two racing threads from each creating a manager.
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
     * Set while the wrapper is built. It lets getContext keep returning the wrapper after the
     * fragment's own context is gone.
     */
    public boolean hasParentContext;

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapper, building it on the first call.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept, which is what lets the activity check in onAttach
        // compare against the first attach.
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
        // The default factory is passed through AppUtils.getFragmentFactory, and its result serves
        // view models requested without an explicit factory.
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call that re-enters during injection does not
            // inject twice.
            injected = true;
            ((AdjustHeightWeightInjector) generatedComponent()).injectAdjustHeightWeightFragment((AdjustHeightWeightFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when a wrapper from an earlier attach points to a different activity, because the
        // wrapper is never rebuilt for the new one.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context that FragmentComponentManager wraps for this
        // fragment, so views inflated from it get that wrapper.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
