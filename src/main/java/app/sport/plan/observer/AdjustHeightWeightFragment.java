/*
 * Lets the user set height, weight and a target weight on three rulers, starting from the "height"
 * and "weight" arguments, or 160 and 50.0 when they are absent. Each value lives in a LiveData:
 * the ruler listeners post to it, and observers bound to the view lifecycle read it back. When the
 * weight ruler reports a change with its flag set, updateTargetWeightVisibility derives the plan
 * type from the BMI. It then either shows the target-weight block, with a range from the ideal
 * weight up to the current weight less 2, or hides it. View lookups go through a per-view cache
 * that onDestroyView empties.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.RulerView;
import com.jalmezo.sport.util.ArithUtil;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(
        path = "/plan/adjust_height_weight"
)
public final class AdjustHeightWeightFragment extends HiltAdjustHeightWeightFragment {
    /**
     * Current height as posted by the height ruler; WeightRulerListener reads it, so it can still
     * be null before the first post is delivered.
     */
    public MutableLiveData<Integer> heightLiveData = new MutableLiveData<>();
    public MutableLiveData<Double> weightLiveData = new MutableLiveData<>();
    /**
     * Target weight, set to the ideal weight when a fat-loss plan is shown, or to the target
     * ruler's value by AdjustHeightWeightTargetRulerListener.
     */
    public MutableLiveData<Double> targetWeightLiveData = new MutableLiveData<>();

    public static final int defaultValue = 0;
    /**
     * Views found in the current view, keyed by id; it must be emptied when the view is destroyed
     * so a recreated view never receives stale references.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    /**
     * Does nothing if either value is null, which happens when called before heightLiveData holds
     * a value. Otherwise the plan type derived from the BMI decides whether the four target-weight
     * views are shown or hidden.
     */
    public final void updateTargetWeightVisibility(Integer height, Double weight) {
        if (height != null && weight != null) {
            ArithUtil arithUtil = ArithUtil.INSTANCE;
            boolean fatLossPlan = arithUtil.isFatLossPlan(arithUtil.planTypeFromBmi(arithUtil.calculateBmi(height, weight)));
            if (fatLossPlan) {
                double idealWeight = arithUtil.calculateIdealWeight(height);
                // postValue delivers asynchronously, so the target observer sees the ideal weight
                // only on a later main-thread pass.
                this.targetWeightLiveData.postValue(idealWeight);
                RulerView targetRuler = (RulerView) this._$_findCachedViewById(R.id.ruler_target_weight);
                // The range runs from the ideal weight rounded down to the current weight minus 2
                // rounded down; for a weight of 80.6 the upper end is floor(78.6) = 78. The ruler
                // starts at the unrounded ideal weight.
                float min = (float) Math.floor(idealWeight);
                float max = (float) Math.floor((float) weight.doubleValue() - 2.0F);
                float value = (float) idealWeight;
                RulerView.RulerMode mode = RulerView.RulerMode.SmallScale;
                RulerView.setRulerRange$default(targetRuler, min, max, value, mode, null, 16);
                View[] views = new View[]{(TextView) this._$_findCachedViewById(R.id.tv_target_weight_title), (RelativeLayout) this._$_findCachedViewById(R.id.rv_target_weight), (RulerView) this._$_findCachedViewById(R.id.ruler_target_weight), (TextView) this._$_findCachedViewById(R.id.tv_recommended_target_weight)};

                for (int i = 0; i < views.length; ++i) {
                    View view = views[i];
                    ViewExtendsKt.visible(view);
                }
            } else {
                // For a plan that is not fat loss, the same four views are hidden and
                // targetWeightLiveData keeps its previous value.
                View[] views = new View[]{(TextView) this._$_findCachedViewById(R.id.tv_target_weight_title), (RelativeLayout) this._$_findCachedViewById(R.id.rv_target_weight), (RulerView) this._$_findCachedViewById(R.id.ruler_target_weight), (TextView) this._$_findCachedViewById(R.id.tv_recommended_target_weight)};

                for (int i = 0; i < views.length; ++i) {
                    View view = views[i];
                    ViewExtendsKt.gone(view);
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_adjust_h_w_fragment, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title and back button belong to the host activity, so both lookups are
        // skipped when there is no activity.
        Activity activity = this.getActivity();
        TextView toolbarTitle;
        if (activity != null) {
            toolbarTitle = (TextView) activity.findViewById(R.id.tvToolbarTitle);
        } else {
            toolbarTitle = null;
        }

        if (toolbarTitle != null) {
            toolbarTitle.setText(this.getString(R.string.course_basic_information));
        }

        ((RulerView) this._$_findCachedViewById(R.id.ruler_height)).setOnValueChangeListener(new RulerValueChangeListener(this));
        ((RulerView) this._$_findCachedViewById(R.id.ruler_weight)).setOnValueChangeListener(new WeightRulerListener(this));
        ((RulerView) this._$_findCachedViewById(R.id.ruler_target_weight)).setOnValueChangeListener(new AdjustHeightWeightTargetRulerListener(this));
        // Each unit label is filled from the context before the matching LiveData is observed; the
        // view lifecycle owner stops the observers when the view is destroyed.
        TextView unitView = (TextView) this._$_findCachedViewById(R.id.tv_selected_height_unit);
        Context context = this.requireContext();
        unitView.setText(ExtKt.getHeightUnit(context));
        LiveData liveData = this.heightLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new SelectedHeightObserver<>(this));
        unitView = (TextView) this._$_findCachedViewById(R.id.tv_selected_weight_unit);
        context = this.requireContext();
        unitView.setText(ExtKt.getWeightUnit(context));

        liveData = this.weightLiveData;
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new SelectedWeightObserver<>(this));
        unitView = (TextView) this._$_findCachedViewById(R.id.tv_selected_target_weight_unit);
        context = this.requireContext();
        unitView.setText(ExtKt.getWeightUnit(context));
        liveData = this.targetWeightLiveData;
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new TargetWeightObserver<>(this));
        Activity backActivity = this.getActivity();
        if (backActivity != null) {
            RelativeLayout backLayout = (RelativeLayout) backActivity.findViewById(R.id.toolbarBackLayout);
            if (backLayout != null) {
                backLayout.setOnClickListener(new AdjustHeightWeightBackClickListener(this));
            }
        }

        ((TextView) this._$_findCachedViewById(R.id.tv_confirm)).setOnClickListener(new SaveWeightClickListener(this));
        // Missing arguments or keys fall back to 160 for height and 50.0 for weight.
        Bundle arguments = this.getArguments();
        int height = 160;
        if (arguments != null) {
            height = arguments.getInt("height", 160);
        }
        arguments = this.getArguments();
        double weight = 50.0;
        if (arguments != null) {
            weight = arguments.getDouble("weight", 50.0);
        }

        RulerView heightRuler = (RulerView) this._$_findCachedViewById(R.id.ruler_height);
        RulerView.RulerMode mode = RulerView.RulerMode.SmallScale;
        // The height ruler spans 50 to 250 and the weight ruler 1 to 250, both in small-scale
        // mode, each starting at the value read above.
        RulerView.setRulerRange$default(heightRuler, 50.0F, 250.0F, height, mode, null, 16);
        RulerView weightRuler = (RulerView) this._$_findCachedViewById(R.id.ruler_weight);
        RulerView.setRulerRange$default(weightRuler, 1.0F, 250.0F, (float) weight, mode, null, 16);

        // The values are posted, not set, so updateTargetWeightVisibility gets the local values
        // directly; getValue on the LiveData would still be stale here.
        this.heightLiveData.postValue(height);
        this.weightLiveData.postValue(weight);
        this.updateTargetWeightVisibility(height, weight);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Called from onDestroyView so the next view starts with an empty cache.
        this.cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Returns the cached view, or finds it in the fragment's root view and caches it. It
        // returns null without caching when there is no view yet or the id is absent, so a later
        // call looks again.
        Map<Integer, View> views = this.cachedViews;
        View view = views.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            views.put(id, view);
        }

        return view;
    }
}
