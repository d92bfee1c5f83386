/*
 * A VideoView whose measured size ignores the video and takes whatever width and height the
 * parent's measure specs give. It also keeps a map of child views looked up by id. Every
 * constructor chains down to the three-argument one, which creates that map, so the cache exists
 * before any lookup.
 */
package com.garvefen.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import app.util.ListUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CustomVideoView extends VideoView {
    public Map<Integer, View> _$_findViewCache;

    public CustomVideoView(Context context) {
        // Mask 6 sets bits 1 and 2, so the chained constructor replaces both the null attribute
        // set and the 0 style with their defaults.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomVideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomVideoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask forces the attribute set to null and bit 2 forces defStyleAttr to 0. For
        // example, mask 4 keeps the given attributes and clears only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this._$_findViewCache = ListUtils.createViewCache(context, "context");
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for id, or else looks it up with findViewById. Only non-null results
     * are stored, so an id with no view is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize with a minimum of 0 returns the spec size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED. This overwrites the size VideoView derived from the video; for example,
        // EXACTLY 1080 by AT_MOST 600 measures as 1080 by 600.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
