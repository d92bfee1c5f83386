/*
 * Base for the Ease treadmill fragment that wires in Hilt. It builds one component context wrapper
 * around the fragment's host context and returns it from getContext. It also wraps the layout
 * inflater so inflated views see the same component. On attach, the generated injector runs at
 * most once, with the instance cast to TreadmillEaseFragment.
 */
package app.sport.treadmill.ease;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment;


import app.marker.AppUtils;
import app.sport.treadmill.listener.BaseTreadmillFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Ease 跑步机计划页面的基类，实现 Hilt 依赖注入
public abstract class EaseBaseFragment extends BaseTreadmillFragment {
    // 存储 Hilt 使用的上下文包装器
    public ContextWrapper componentContext;
    // 基础上下文检查的结果
    public boolean hasBaseContext;
    // 标记是否已完成注入操作
    public boolean injected = false;

    // 初始化组件上下文，如果 componentContext 为 null，则创建并赋值
    private void initializeComponentContext() {
        // The wrapper is built only on the first call. Later calls keep the first context, which
        // is why onAttach(Activity) checks that a re-attach uses the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper. When true, getContext keeps returning the
            // wrapper even after super.getContext() becomes null.
            this.hasBaseContext = AppUtils.hasBaseContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // 如果基类的 getContext 为 null 且 hasBaseContext 为 false，则返回 null
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        // 初始化上下文并返回包装后的上下文
        initializeComponentContext();
        // After the first call this returns the same wrapper each time, not the fragment's raw
        // host context.
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before the injector call, so a second attach or a re-entrant call skips
        // injection.
        if (!this.injected) {
            // The cast on the next line requires the concrete subclass to be
            // TreadmillEaseFragment; any other subclass throws ClassCastException there.
            this.injected = true;
            ((EaseFragmentInjector) generatedComponent()).injectTreadmillEaseFragment((TreadmillEaseFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it. Both initializeComponentContext and inject guard themselves, so reaching them
        // from both onAttach overloads still creates one wrapper and injects once.
        super.onAttach(context);
        // 初始化组件上下文并执行注入操作
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper so that views inflated for this
        // fragment resolve through the fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so a wrapper left from an earlier attach is
        // compared against the new activity.
        ContextWrapper contextWrapper = this.componentContext;
        // 确保 Fragment 没有被多次 attach 到不同的 Context/Activity 上
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // 初始化组件上下文并执行注入
        initializeComponentContext();
        inject();
    }
}
