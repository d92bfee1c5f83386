/*
 * Provides the load-more footer view: it takes the base class's root view and gives it a bottom
 * margin of the _48sdp size while carrying over its left, top and right margins.
 */
package app.sport.competition;

import android.view.View;
import android.view.ViewGroup;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.UIKt;
import com.garvefen.base.ui.loadmore.CustomLoadMoreView;
import com.jalmezo.sport.R;

public final class CompetitionLoadMoreView extends CustomLoadMoreView {
    @Override
    public View getRootView(ViewGroup viewGroup) {
        View rootView = super.getRootView(viewGroup);
        rootView.getLayoutParams();
        ViewGroup.LayoutParams leftParams = rootView.getLayoutParams();
        // A margin counts as 0 when the params are not MarginLayoutParams. For example, margins 8,
        // 4, 8 become setMargins(8, 4, 8, _48sdp), while plain LayoutParams give setMargins(0, 0,
        // 0, _48sdp).
        ViewGroup.MarginLayoutParams leftMarginParams = leftParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) leftParams : null;
        int left = leftMarginParams != null ? leftMarginParams.leftMargin : 0;
        ViewGroup.LayoutParams topParams = rootView.getLayoutParams();
        ViewGroup.MarginLayoutParams topMarginParams = topParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) topParams : null;
        int top = topMarginParams != null ? topMarginParams.topMargin : 0;
        ViewGroup.LayoutParams rightParams = rootView.getLayoutParams();
        ViewGroup.MarginLayoutParams rightMarginParams = rightParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) rightParams : null;
        // keep the existing side margins and only set the bottom one
        UIKt.setMargins(rootView, left, top, rightMarginParams != null ? rightMarginParams.rightMargin : 0, ExtKt.getSdp(R.dimen._48sdp));
        return rootView;
    }
}
