/*
 * Hooks a Hilt FragmentComponentManager into the fragment lifecycle. On attach it builds a
 * component-aware ContextWrapper around the host context once, then injects members once.
 * getContext hands out that wrapper instead of the raw context, and onGetLayoutInflater clones the
 * inflater into a wrapper as well, so inflated views resolve against the component. The manager is
 * created lazily under componentLock. inject casts this to ShadowPlayerFragment, so attaching
 * works only for that fragment type.
 */
package app.sport.competition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseFragment;
import com.jalmezo.sport.ui.competition.ShadowPlayerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseFragment
        implements GeneratedComponentManager {
    // Generated Component
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    // Generated Component onAttach
    public boolean injected = false;

    //生成组件生成
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    //上下文
    @Override
    public Context getContext() {
        // Returns null while the base context is null unless contextInitialized is true. In that
        // case the earlier wrapper is still returned although the fragment has no base context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    //初始化组件上下文
    public final void initializeComponentContext() {
        // Built once per fragment instance and reused on later attaches, which is why
        // onAttach(Activity) checks that the wrapper still points at the same activity.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // AppUtils.isContextFixDisabled decides whether getContext may keep returning the
            // wrapper after the base context is gone.
            contextInitialized = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    //Call during on attach ensure that injection occurs before any injected fields are accessed.
    public void inject() {
        // The androidx onAttach(Context) calls onAttach(Activity), so both overloads reach inject
        // during one attach. The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((ShadowPlayerFragmentInjector) generatedComponent())
                    .injectShadowPlayerFragment((ShadowPlayerFragment) this);
        }
    }

    public HiltBaseFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails through checkState when a wrapper from an earlier attach belongs to another
        // activity, as with a retained fragment re-attached after recreation. The first attach
        // passes because the wrapper is still null.
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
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
        // Make sure that the cloned inflater uses the view component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
