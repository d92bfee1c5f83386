/*
 * Routes a click on the height and weight screen's back button to the host activity's normal back
 * handling, reached through the fragment given at construction; nothing on the screen is saved on
 * this path.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

// 体重、身高调整页面中用于处理页面返回按钮的点击监听器
public final class AdjustHeightWeightBackClickListener implements View.OnClickListener {
    // 对 AdjustHeightWeightFragment 的引用，用于触发返回逻辑
    public final AdjustHeightWeightFragment fragment;

    public AdjustHeightWeightBackClickListener(AdjustHeightWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, so a click that arrives late does
        // nothing instead of throwing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
