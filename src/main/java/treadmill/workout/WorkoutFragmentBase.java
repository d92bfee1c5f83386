/*
 * Base for the treadmill workout fragment that connects it to Hilt. A single component context
 * wrapper is created lazily and returned from getContext, and the layout inflater is cloned around
 * a component wrapper. Injection through the generated component runs at most once, on attach,
 * with the instance cast to TreadmillWorkoutFragment.
 */
package treadmill.workout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;


import app.marker.AppUtils;
import app.sport.treadmill.listener.BaseTreadmillFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// WorkoutFragment 的基类，用于实现 Hilt 依赖注入
public abstract class WorkoutFragmentBase extends BaseTreadmillFragment {
    // 存储组件上下文的包装器
    public ContextWrapper componentContext;
    // 基础上下文检查的结果
    public boolean hasBaseContext;
    // 标记是否已执行依赖注入
    public boolean injected = false;

    // 初始化组件上下文，并创建 ContextWrapper
    private void initializeComponentContext() {
        // Guarded so the wrapper is built once. A later attach reuses it, and onAttach(Activity)
        // verifies that the activity is still the same.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored with the wrapper. When it is true, getContext keeps handing out the wrapper
            // after the fragment's own context has gone null.
            this.hasBaseContext = AppUtils.hasBaseContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // 基础上下文为空且检查结果为 false 时返回 null
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        // 初始化上下文并返回包装后的上下文
        initializeComponentContext();
        // The same wrapper instance is returned on every call after the first.
        return this.componentContext;
    }

    @Override
    public void inject() {
        // 如果尚未注入，则执行注入操作
        if (!this.injected) {
            // Marking the flag before calling the injector stops a repeat or re-entrant call from
            // injecting twice.
            this.injected = true;
            ((WorkoutFragmentInjector) generatedComponent()).injectTreadmillWorkoutFragment((TreadmillWorkoutFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The host context must be attached before the wrapper reads super.getContext(). Both
        // following calls are idempotent, so this overload and onAttach(Activity) together still
        // give one wrapper and one injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflation for this fragment go through a wrapper tied to its Hilt
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // 确保 Fragment 不会被错误地附加到不同的 Activity 上
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet. A re-attach passes only if the
        // stored wrapper resolves to the same activity; otherwise checkState receives false with
        // this message.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
