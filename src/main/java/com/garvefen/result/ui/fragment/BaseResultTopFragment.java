/*
 * Base view-binding fragment for result screens that keeps a cache mapping view ids to views. A
 * lookup returns the cached view or searches the fragment's root view, and only non-null results
 * are stored. onDestroyView empties the cache, so views from a destroyed layout are not returned
 * after the view is recreated.
 */
package com.garvefen.result.ui.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garvefen.base.ui.base.vb.BaseVBFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseResultTopFragment<VB extends ViewBinding> extends BaseVBFragment<VB> {
    public Map<Integer, View> _$_findViewCache;

    public BaseResultTopFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    // Looks a view up by id, caching hits until the view is destroyed.
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = _$_findViewCache;
        View view = (View)map.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view, as happens before onCreateView or after onDestroyView, null is
            // returned and nothing is cached.
            if (view2 == null) {
                view = null;
            } else {
                View findViewById = view2.findViewById(i);
                view = findViewById;
                if (findViewById != null) {
                    map.put(i, findViewById);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
