/*
 * The fragment form of the view-binding base. The binding is inflated in onCreateView and held
 * only while the view exists. It is released in onDestroyView, after deinitView runs.
 * onViewCreated calls initView, initObserver, initClickListener and initData in that order.
 */
package com.garvefen.base.ui.base.vb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.ext.ViewBindingExtKt;
import com.garvefen.base.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVBFragment<VB extends ViewBinding> extends BaseFragment {

    private VB _binding;
    /**
     * checkNotNull throws when this is reached before onCreateView or after onDestroyView, for
     * example from a callback that outlives the view.
     */
    public final VB getMBinding() {
        VB binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The false flag leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        _binding = ViewBindingExtKt.inflateWithGeneric(this, layoutInflater, container, false);
        View view = getMBinding().getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs while _binding is still set, so overrides can still use getMBinding to detach
        // listeners.
        deinitView();
        _binding = null;
        // Clearing the cache stops views from the destroyed hierarchy being returned once the view
        // is recreated.
        _$_clearFindViewByIdCache();
    }

    public void deinitView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
        initClickListener();
        initData();
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initObserver();

    public abstract void initClickListener();

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View cached = map.get(Integer.valueOf(id));
        if (cached == null) {
            View rootView = getView();
            // With no view yet, or after it is destroyed, this returns null and caches nothing.
            if (rootView == null || (cached = rootView.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), cached);
        }
        return cached;
    }
}
