/*
 * Applies the same Hilt wiring to a DialogFragment. On attach it wraps the host context in a
 * component-aware ContextWrapper once and then performs member injection once. getContext and the
 * layout inflater both use that wrapper, so the dialog's views resolve against the component. The
 * component manager is created lazily under componentLock. inject casts this to
 * PersonalInformationDialog, so attaching works only for that dialog type.
 */
package app.sport.competition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalmezo.sport.ui.competition.PersonalInformationDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.marker.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableDialogFragment extends androidx.fragment.app.DialogFragment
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
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from creating two managers.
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
        // Null only when there is no base context and contextInitialized is false. Otherwise the
        // wrapper is built if needed and returned, even after the base context has gone null.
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
        // The wrapper is created once per instance. A second attach keeps the first one, which is
        // why onAttach(Activity) verifies it wraps the same activity.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag taken from AppUtils.isContextFixDisabled controls whether getContext keeps
            // answering with the wrapper after detach.
            contextInitialized = AppUtils.isContextFixDisabled(super.getContext());
        }
    }

    //Call during on attach ensure that injection occurs before any injected fields are accessed.
    public void inject() {
        // One androidx attach runs both onAttach overloads, because onAttach(Context) calls
        // onAttach(Activity). This flag lets only the first call inject.
        if (!injected) {
            injected = true;
            ((PersonalInformationDialogInjector) generatedComponent())
                    .injectPersonalInformationDialog((PersonalInformationDialog) this);
        }
    }

    public InjectableDialogFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach that resolves to a different activity makes
        // checkState fail. A null wrapper, as on the first attach, always passes.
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
