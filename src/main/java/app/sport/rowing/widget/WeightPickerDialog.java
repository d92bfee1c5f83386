/*
 * A dialog fragment that lets the user pick a number on a ruler and returns it through a callback
 * on confirm. A Builder gathers the texts, range, start value, step and callback, and the dialog
 * copies them. setupViews configures the ruler, attaches a RulerValueListener that writes the live
 * value back into selectedValue, and shows or hides the two tip labels depending on null. Confirm
 * passes the latest selectedValue to onValueChange and then dismisses, while cancel only
 * dismisses. Views are found through a per-instance cache that is emptied when the view is
 * destroyed.
 */
package app.sport.rowing.widget;

import com.jalmezo.sport.R;
import android.view.View;
import android.widget.TextView;

import app.base.ui.BaseDialogFragment;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.sport.ui.widget.RulerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WeightPickerDialog extends BaseDialogFragment {
    /**
     * Maps each view id to its found view, so every lookup hits findViewById once per view
     * lifetime. It is cleared on onDestroyView so that no views from a destroyed hierarchy are
     * returned later.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    public String unit = "kg";
    public String title = "";
    public float minValue = 50.0F;
    public float maxValue = 100.0F;
    /**
     * Starts as the ruler's initial position and is overwritten by RulerValueListener on every
     * change. This is the value delivered on confirm.
     */
    public float selectedValue = 60.0F;
    public float step = 1.0F;
    public String tipTitle;
    public String tipContent;
    /**
     * Optional: when it is null, confirm only dismisses.
     */
    public Function1<? super Float, Unit> onValueChange;

    /**
     * Every field is copied from the Builder, so the field defaults here apply only when the
     * system recreates the dialog through the no-argument constructor.
     * The Builder's defaults (50 to 100, start 60, step 1, "kg") apply unless a setter changed
     * them.
     */
    public WeightPickerDialog() {
    }

    public WeightPickerDialog(Builder build) {
        this.unit = build.unit;
        this.title = build.title;
        this.tipTitle = build.tipTitle;
        this.tipContent = build.tipContent;
        this.minValue = build.minValue;
        this.maxValue = build.maxValue;
        this.selectedValue = build.selectedValue;
        this.step = build.step;
        this.onValueChange = build.action;
    }

    @Override
    public Object getLayoutResOrView() {
        return R.layout.fitness_dialog_with_ruler_layout;
    }

    @Override
    public void setupViews() {
        // Range, start value and step are passed together, so the ruler opens at selectedValue.
        int rulerSelect = R.id.ruler_select;
        ((RulerView) _$_findCachedViewById(rulerSelect))
                .setRulerRange(minValue, maxValue, selectedValue, RulerView.RulerMode.SmallScale, step);
        ((RulerView) _$_findCachedViewById(rulerSelect)).setOnValueChangeListener(new RulerValueListener(this));
        // A null tip hides its label with gone, so it takes no space. Any non-null text, even an
        // empty one, makes the label visible.
        if (tipTitle == null) {
            TextView textTipTitle = (TextView) _$_findCachedViewById(R.id.text_tip_title);
            ViewExtendsKt.gone(textTipTitle);
        } else {
            TextView textTipTitle = (TextView) _$_findCachedViewById(R.id.text_tip_title);
            ViewExtendsKt.visible(textTipTitle);
            textTipTitle.setText(tipTitle);
        }
        if (tipContent == null) {
            TextView textTipContent = (TextView) _$_findCachedViewById(R.id.text_tip_content);
            ViewExtendsKt.gone(textTipContent);
        } else {
            TextView textTipContent = (TextView) _$_findCachedViewById(R.id.text_tip_content);
            ViewExtendsKt.visible(textTipContent);
            textTipContent.setText(tipContent);
        }
        ((TextView) _$_findCachedViewById(R.id.text_selected_weight))
                .setText(ExtKt.format(selectedValue, step != 100.0F));
        ((TextView) _$_findCachedViewById(R.id.text_dialog_unit)).setText(unit);
        ((TextView) _$_findCachedViewById(R.id.text_title)).setText(title);

        ((TextView) _$_findCachedViewById(R.id.text_cancel)).setOnClickListener(view -> dismiss());
        ((TextView) _$_findCachedViewById(R.id.text_confirm)).setOnClickListener(view -> {
            if (onValueChange != null) {
                onValueChange.invoke(selectedValue);
            }
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        findViewCache.clear();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        findViewCache.clear();
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it. It returns null
     * without caching when there is no root yet or the id is absent, so a later call retries the
     * lookup.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Setters return this so they can be chained. minValue, maxValue, selectedValue and step have
     * no setters and change only by assigning the public fields.
     */
    public static final class Builder {
        public String unit = "kg";
        public String title = "";
        public String tipTitle;
        public String tipContent;
        public float minValue = 50.0F;
        public float maxValue = 100.0F;
        public float selectedValue = 60.0F;
        public float step = 1.0F;
        public Function1<? super Float, Unit> action;

        public final Builder setAction(Function1<? super Float, Unit> action) {
            this.action = action;
            return this;
        }

        public final Builder setTipContent(String tipContent) {
            this.tipContent = tipContent;
            return this;
        }

        public final Builder setTipTitle(String tipTitle) {
            this.tipTitle = tipTitle;
            return this;
        }

        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public final Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }
    }
}
