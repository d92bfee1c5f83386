/*
 * Compound layout for picking a stroke count and a strokes-per-minute value. Each value has a seek
 * bar and a text label, and there is a checkbox for SPM. The constructor inflates and skins the
 * controls and attaches listeners that keep the labels in step with the bars. setData fills bars
 * and labels from saved options, and getOption reads the labels back into the held OptionTypeBean.
 * Child views are looked up through findCachedView, which memoises findViewById by id.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionItemBean;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.ListUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeSpmView extends LinearLayout {

    /**
     * Map from id to view, filled by findCachedView; it is created before any lookup, because
     * findCachedView reads it without a null check.
     */
    public Map<Integer , View> viewCache;
    /**
     * Copy of the items last passed to setData(List), cleared and refilled on each call.
     */
    public List<OptionItemBean> optionItems = new ArrayList<>();
    /**
     * Bean that getOption writes into and returns; it has to be set through the setter or
     * setData(OptionTypeBean) before getOption is called.
     */
    public OptionTypeBean optionTypeBean;

    public StrokeSpmView(Context context) {
        // Mask 4 selects the default style attribute, so the 0 given as defStyleAttr is not used.
        this(context, null, 0, 4);
    }

    public StrokeSpmView(Context context,AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // null is passed as the attribute set, so LinearLayout applies no XML attributes to this
        // view.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        viewCache = ListUtils.createViewCache(context, "context");
        // Inflation has to come before every findCachedView call below, because the cache can only
        // store views that findViewById finds.
        inflate(context, R.layout.stroke_type_workout_layout, this);
        //stroke type
        ((AppCompatSeekBar)findCachedView(R.id.strokeSeekBar)).setThumb(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.sport_seek_bar_thumb)));
        ((AppCompatSeekBar)findCachedView(R.id.strokeSeekBar)).setProgressDrawable(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.bg_bar)));
        ((AppCompatSeekBar)findCachedView(R.id.strokeSeekBar)).setOnSeekBarChangeListener(new StrokeSeekListener(this));
        // The SPM controls sit in a ViewStub that is inflated here; after that they are in the
        // hierarchy, so later findCachedView calls for spmSeekBar and spmValue can find them.
        View spmWorkoutType = ListUtils.inflateStub((ViewStub) findViewById(R.id.spmWorkoutType), "spmWorkoutType");
        SeekBar spmSeekBar = (AppCompatSeekBar) spmWorkoutType.findViewById(R.id.spmSeekBar);
        Intrinsics.checkNotNullExpressionValue(spmSeekBar, "spmWorkoutType.spmSeekBar");
        // The SPM bar gets the selected variants of the thumb and track drawables, while the
        // stroke bar gets the plain ones.
        spmSeekBar.setThumb(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.sport_seek_bar_thumb_sel)));
        spmSeekBar.setProgressDrawable(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.sport_bg_bar_sel)));
        ((AppCompatSeekBar) spmWorkoutType.findViewById(R.id.spmSeekBar)).setOnSeekBarChangeListener(new SpmSeekListener(this));

        ((AppCompatCheckBox)findCachedView(R.id.spmCheckBox)).setButtonDrawable(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.checkbox_selector)));
        ((AppCompatCheckBox)findCachedView(R.id.spmCheckBox))
                .setOnCheckedChangeListener(new StrokeSpmCheckListener(this));
    }


    /**
     * Builds an options map keyed by the stroke and SPM type strings from the two labels, writes
     * the same numbers into the bean's stroke and spm fields, and returns the bean with the map
     * attached. An empty label counts as 0, and a checked SPM box gives -1 whatever the label
     * says; labels "40" and "22" with the box clear give 40 and 22.
     */
    public final OptionTypeBean getOption() {
        HashMap<String , Number> strokesData = new HashMap<>();
        // parseInt throws NumberFormatException on non-numeric text; the seek listeners and
        // setData write integer strings into these labels.
        strokesData.put(WorkoutTypeEnum.STROKE.getType(),ListUtils.textLength((TextView)findViewById(R.id.strokeValue)) == 0 ? 0 : Integer.parseInt(((TextView)findViewById(R.id.strokeValue)).getText().toString()));
        strokesData.put(WorkoutTypeEnum.SPM.getType(),((AppCompatCheckBox)findCachedView(R.id.spmCheckBox)).isChecked() ? -1:(ListUtils.textLength((TextView)findViewById(R.id.spmValue)) == 0 ? 0 : Integer.parseInt(((TextView)findViewById(R.id.spmValue)).getText().toString())));
        OptionTypeBean bean = this.optionTypeBean;
        // The setters are skipped when no bean is held, but the not-null check below then throws,
        // so a bean is needed either way.
        if(bean != null) {
            bean.setStroke(ListUtils.textLength((TextView)findViewById(R.id.strokeValue)) == 0 ? 0 : Integer.parseInt(((TextView)findViewById(R.id.strokeValue)).getText().toString()));
        }
        bean = this.optionTypeBean;
        if(bean != null) {
            bean.setSpm(((AppCompatCheckBox)findCachedView(R.id.spmCheckBox)).isChecked() ? -1:(ListUtils.textLength((TextView)findViewById(R.id.spmValue)) == 0 ? 0 : Integer.parseInt(((TextView)findViewById(R.id.spmValue)).getText().toString())));
        }
        OptionTypeBean option = this.optionTypeBean;
        Intrinsics.checkNotNull(option);
        option.setOptions(strokesData);
        return option;
    }

    public final OptionTypeBean getOptionTypeBean() {
        return this.optionTypeBean;
    }

    public final void setOptionTypeBean(OptionTypeBean optionTypeBean) {
        this.optionTypeBean = optionTypeBean;
    }

    /**
     * Copies the items; for each item whose type is stroke or SPM, it sets the label to the value
     * cut to an int and moves the bar to the matching progress. Other types are ignored, and a
     * later item of the same type overrides an earlier one. Stroke 50 gives progress 50 / 10 - 1 =
     * 4, and SPM 22 gives progress 21. setProgress fires the seek listener when the progress
     * changes, so a stroke of 55 can end up shown as 50.
     */
    public final void setData( List<OptionItemBean> optionItemBeans) {
        Intrinsics.checkNotNullParameter(optionItemBeans, "optionItemBeans");
        this.optionItems.clear();
        this.optionItems.addAll(optionItemBeans);
        Iterator<OptionItemBean> iterator = this.optionItems.iterator();

        while(iterator.hasNext()) {
            OptionItemBean optionItemBean = iterator.next();
            String type = optionItemBean.getType();
            if (Intrinsics.areEqual(type, WorkoutTypeEnum.STROKE.getType())) {
                ((TextView)findCachedView(R.id.strokeValue)).setText(String.valueOf((int)optionItemBean.getValue()));
                ((AppCompatSeekBar)findCachedView(R.id.strokeSeekBar)).setProgress((int)(optionItemBean.getValue() / (float)10 - (float)1));
            } else if (Intrinsics.areEqual(type, WorkoutTypeEnum.SPM.getType())) {
                ((TextView)findCachedView(R.id.spmValue)).setText(String.valueOf((int)optionItemBean.getValue()));
                ((AppCompatSeekBar)findCachedView(R.id.spmSeekBar)).setProgress((int)(optionItemBean.getValue() - (float)1));
            }
        }

    }

    /**
     * Stores the bean and acts only if its options map is non-empty, its type is the stroke type
     * and its stroke is set. A positive stroke moves the stroke bar and relabels it from the
     * resulting progress. A positive SPM does the same for the SPM bar and returns; otherwise the
     * SPM checkbox is checked.
     */
    public final void setData(OptionTypeBean optionTypeBean) {
        Intrinsics.checkNotNullParameter(optionTypeBean, "optionTypeBean");
        this.optionTypeBean = optionTypeBean;
        Map options = optionTypeBean.getOptions();
        // XOR with true negates the test, so this branch runs only for a non-null, non-empty map.
        if ((options == null || options.isEmpty()) ^ true) {
            if (Intrinsics.areEqual(optionTypeBean.getType(), WorkoutTypeEnum.STROKE.getType()) && optionTypeBean.getStroke() != null) {
                if (optionTypeBean.getStroke() != null) {
                    Integer stroke = optionTypeBean.getStroke();
                    Intrinsics.checkNotNull(stroke);
                    // Stroke 55 gives progress 55 / 10 - 1 = 4 and the label is rebuilt as (4 + 1)
                    // * 10 = 50; a value beyond the bar's range is shown as the clamped position.
                    if (stroke > 0) {
                        ((AppCompatSeekBar)findCachedView(R.id.strokeSeekBar)).setProgress(optionTypeBean.getStroke() / 10 - 1);
                        ((TextView)findCachedView(R.id.strokeValue)).setText(String.valueOf((((AppCompatSeekBar)findCachedView(R.id.strokeSeekBar)).getProgress() + 1) * 10));
                    }
                }

                if (optionTypeBean.getSpm() != null) {
                    Integer spm = optionTypeBean.getSpm();
                    Intrinsics.checkNotNull(spm);
                    // SPM 22 gives progress 21 and label 22; the return leaves the checkbox as it
                    // was.
                    if (spm > 0) {
                        ((AppCompatSeekBar)findCachedView(R.id.spmSeekBar)).setProgress(optionTypeBean.getSpm() - 1);
                        ((TextView)findCachedView(R.id.spmValue)).setText(String.valueOf(((AppCompatSeekBar)findCachedView(R.id.spmSeekBar)).getProgress() + 1));
                        return;
                    }
                }

                // Reached when SPM is null or not positive; checking the box makes getOption
                // report SPM as -1.
                CheckBox spmCheckBox = (AppCompatCheckBox)findCachedView(R.id.spmCheckBox);
                if (spmCheckBox != null) {
                    spmCheckBox.setChecked(true);
                }
            }
        }
    }

    public static final int defaultValue = 0;

    /**
     * Serves a view from the cache or falls back to findViewById and caches only non-null results,
     * so a missing id returns null and is searched again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached == null) {
            View found;
            View view = findViewById(id);
            if ((found = view) != null) {
                cache.put(id, found);
                cached = found;

            }
        }
        return cached;
    }

}
