/*
 * Base for the elliptical workout fragment that injects it through EllipticalWorkoutComponent.
 * Either onAttach overload builds the component context wrapper once and then injects once.
 * getContext and the layout inflater hand out that wrapper in place of the host context, and the
 * contextWrapper and injected fields make a repeated attach do no new work.
 */
package app.sport.elliptical.workout.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.elliptical.workout.EllipticalWorkoutFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class EllipticalWorkoutFragmentBase extends BaseSportModeFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isContextReady;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, and later changes of base context are ignored,
        // which is why onAttach(Activity) checks the activity first.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when there is no base context and isContextReady is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so injection runs once even though both
        // onAttach overloads call inject().
        if (!this.injected) {
            this.injected = true;
            ((EllipticalWorkoutComponent) generatedComponent()).injectEllipticalWorkoutFragment((EllipticalWorkoutFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a wrapper context tied to this fragment's
        // component, and the original inflater is left as it was.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity; a
        // wrapper from another activity fails the check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
