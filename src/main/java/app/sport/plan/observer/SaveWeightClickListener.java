/*
 * Packs the fragment's current height, weight and target weight values into a result Intent. It
 * sets that Intent on the host activity with result code 316 and then finishes the activity, so
 * the caller receives the three values.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// 体重、身高调整页面中保存身高、体重和推荐体重并返回结果的点击监听器
public final class SaveWeightClickListener implements View.OnClickListener {
    // 对 AdjustHeightWeightFragment 的引用，用于获取数据和结果返回
    public final AdjustHeightWeightFragment fragment;

    public SaveWeightClickListener(AdjustHeightWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdjustHeightWeightFragment fragment = this.fragment;
        Intent intent = new Intent();
        // Each value is whatever its LiveData holds at click time. The keys height, weight and
        // recommendedWeight must match the ones the receiving side reads.
        intent.putExtra("height", fragment.heightLiveData.getValue());
        intent.putExtra("weight", fragment.weightLiveData.getValue());
        intent.putExtra("recommendedWeight", fragment.targetWeightLiveData.getValue());
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The result is set before finish, so it is delivered with code 316.
            activity.setResult(316, intent);
        }
        // The activity is looked up again. When it is detached, both guards skip and neither the
        // result nor the finish happens.
        Activity finishingActivity = fragment.getActivity();
        if (finishingActivity != null) {
            finishingActivity.finish();
        }
    }
}
