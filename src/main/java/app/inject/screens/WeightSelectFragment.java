/*
 * Base fragment that builds its Hilt fragment component on first use, wraps the host context with
 * it and injects members once, casting itself to UserFragment. Each attach builds the wrapped
 * context first and then injects. getContext() and the layout inflater give out component-wrapped
 * contexts, so views inflated by the fragment see the component context rather than the plain
 * host.
 */
package app.inject.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseLazyFragment;
import com.jalmezo.sport.ui.user.UserFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.marker.AppUtils;

public abstract class WeightSelectFragment extends BaseLazyFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and kept afterwards; because it stays non-null,
     * onAttach(Activity) can tell a later attach from the first one.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    /**
     * Lock guarding creation of componentManager in generatedComponent().
     */
    public final Object componentLang = new Object();

    /**
     * True when the host context was an activity context at the time the wrapper was built;
     * getContext() returns null only if this is false and the base context is null.
     */
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLang) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext(){
        // After detach the base context is null, but a wrapper built from an activity context is
        // still returned.
        if (super.getContext() == null && !contextInitialized){
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapFragmentViewModelFactory(this,super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once; a later attach keeps the first wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = AppUtils.hasActivityContext(super.getContext());
        }
    }

    //注入的初始化
    public boolean injected = false ;

    public void inject(){
        // The flag is set before the cast and the inject call, so later attaches skip injection;
        // this instance must be a UserFragment or the cast throws.
        if (!injected) {
            injected= true;
            ((UserFragmentComponent) generatedComponent()).injectUserFragment((UserFragment)this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the override below may already have built the wrapper and injected; the
        // null check and the injected flag make these calls no-ops then.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-wrapped context, so views inflated through it
        // get that context instead of the host's.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Rejects a retained fragment being attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On the first attach the wrapper is still null and the check passes; on a later attach
        // the wrapper's activity must be the same instance.
        AppUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
