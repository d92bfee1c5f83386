/*
 * A black full-screen container that consumes every touch, so nothing behind it reacts. It also
 * keeps a per-id cache of views found by findViewById.
 */
package com.garvefen.mobifitnessglobal.web;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 全屏容器界面
 */
public final class FullscreenHolder extends FrameLayout {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public FullscreenHolder(Context ctx) {
        super(ctx);
        this.setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        return true;
    }

    /**
     * Returns the cached view for the id, or else looks it up and caches it. A missing view
     * returns null and is not cached, so later calls search again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
