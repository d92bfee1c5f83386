/*
 * Form view for an easy workout: a duration picked on a time seek bar and, on device types 1 and
 * 2, an rpm target picked on a second seek bar or waived with a checkbox. The constructor inflates
 * the layout and wires listeners that mirror seek bar progress into text labels. setData loads a
 * stored OptionTypeBean into those controls, and getOption reads the labels back into that same
 * bean, so a bean must be supplied through setData or setOptionTypeBean before getOption is
 * called. View lookups go through findCachedView, which remembers each view it finds.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.util.ListUtils;
import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EasyTypeWorkoutView extends LinearLayout {
    public static final int defaultPosition = 0;
    @Nullable
    public OptionTypeBean optionTypeBean;

    /**
     * Id-to-view cache filled lazily by findCachedView; only views that were found are stored.
     */
    public Map<Integer, View> viewCache;

    // defaultMask bit 4 set means defStyleAttr was not given and falls back to 0
    public EasyTypeWorkoutView(@NotNull Context context) {
        this(context, null, 0, 4);
    }

    public EasyTypeWorkoutView(@NotNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr,
                               int defaultMask) {
        super(context, null, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
        this.viewCache = ListUtils.createViewCache(context, "context");
        ArrayList spmList = new ArrayList();
        // The layout must be inflated before any lookup below, or findCachedView returns null for
        // every id.
        inflate(context, R.layout.easy_type_workout_layout, this);
        ((AppCompatSeekBar) findCachedView(R.id.timeSeekBar)).setThumb(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.sport_seek_bar_thumb)));
        ((AppCompatSeekBar) findCachedView(R.id.timeSeekBar)).setProgressDrawable(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.bg_bar)));
        ((AppCompatSeekBar) findCachedView(R.id.timeSeekBar)).setOnSeekBarChangeListener(new EasyTypeTimeSeekListener(this));
        // The device type is read once here; the rpm seek bar is set up only if it is 1 or 2 at
        // construction.
        int deviceType = com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType();
        // 0: rowing machine, which has no rpm option
        if (deviceType == 0) {
            return;
        }
        // 1: bike, 2: elliptical machine
        if (deviceType == 1 || deviceType == 2) {
            // The rpm seek bar lives in this ViewStub and is inflated only on this path, so on
            // other device types rpmSeekBar lookups can return null.
            View rpmWorkoutType = ListUtils.inflateStub((ViewStub) findViewById(R.id.rpmWorkoutType), "rpmWorkoutType");
            int rpmSeekBar = R.id.rpmSeekBar;
            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) rpmWorkoutType.findViewById(rpmSeekBar);
            Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "rpmWorkoutType.rpmSeekBar");
            appCompatSeekBar.setThumb(getContext().getDrawable(ExtKt.getToSkinColorResId(R.drawable.sport_seek_bar_thumb_sel)));
            appCompatSeekBar.setProgressDrawable(getContext().getDrawable(ExtKt.getToSkinColorResId(R.drawable.sport_bg_bar_sel)));

            // Max 199 gives rpm 1 to 200 and max 99 gives 1 to 100, since the label shows progress
            // plus one.
            if (com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType() == 1) {
                ((AppCompatSeekBar) rpmWorkoutType.findViewById(rpmSeekBar)).setMax(199);
            } else if (com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType() == 2) {
                ((AppCompatSeekBar) rpmWorkoutType.findViewById(rpmSeekBar)).setMax(99);
            }
            ((AppCompatSeekBar) rpmWorkoutType.findViewById(rpmSeekBar)).setOnSeekBarChangeListener(new EasyTypeRpmSeekListener(this));
            int rpmCheckBox = R.id.rpmCheckBox;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedView(rpmCheckBox);
            Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "rpmCheckBox");
            appCompatCheckBox.setButtonDrawable(getContext().getDrawable(ExtKt.getToSkinColorResId(R.drawable.checkbox_selector)));
            ((AppCompatCheckBox) findCachedView(rpmCheckBox)).setOnCheckedChangeListener(new RpmSeekBarToggleListener(this));

        }
    }

    /**
     * Builds an options map keyed by workout type: EASY holds the time label converted by
     * formatTurnSecond, or 0 if the label is empty, and the same number is stored as the bean's
     * easy value. For device types 1 and 2, RPM holds -1 when the checkbox is checked, otherwise
     * the integer in rpmValue or 0 if it is empty. The map replaces the bean's options and the
     * same bean is returned; a null bean makes checkNotNull throw.
     */
    @NotNull
    public final OptionTypeBean getOption() {
        HashMap hashMap = new HashMap();
        hashMap.put(WorkoutTypeEnum.EASY.getType(), (ListUtils.textLength((TextView) findViewById(R.id.timeValue)) == 0 ? Integer.valueOf(0) : ExtKt.formatTurnSecond(((TextView) findViewById(R.id.timeValue)).getText().toString()) ));
        OptionTypeBean currentBean = this.optionTypeBean;
        if (currentBean != null) {
            currentBean.setEasy(ListUtils.textLength((TextView) findViewById(R.id.timeValue)) == 0 ? 0 : Integer.valueOf(ExtKt.formatTurnSecond(((TextView) findViewById(R.id.timeValue)).getText().toString())));
        }
        int deviceType = com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType();
        // 1: bike, 2: elliptical machine; -1 means no rpm target
        if (deviceType == 1 || deviceType == 2) {
            // Integer.parseInt throws on non-digit text; the rpm seek bar listener only writes
            // digits into this label.
            hashMap.put(WorkoutTypeEnum.RPM.getType(), (((AppCompatCheckBox) findCachedView(R.id.rpmCheckBox)).isChecked() ? -1 : (ListUtils.textLength((TextView) findViewById(R.id.rpmValue)) == 0 ? Integer.valueOf(0) : Integer.parseInt(((TextView) findViewById(R.id.rpmValue)).getText().toString()))));
        }
        OptionTypeBean resultBean = this.optionTypeBean;
        Intrinsics.checkNotNull(resultBean);
        resultBean.setOptions(hashMap);
        return this.optionTypeBean;
    }



    @Nullable
    public final OptionTypeBean getOptionTypeBean() {
        return this.optionTypeBean;
    }

    /**
     * Stores the bean, then fills the controls only when options is non-empty, the type equals
     * EASY, easy is set and options hold an EASY entry; otherwise the bean is kept and the
     * controls stay as they are.
     */
    public final void setData(@NotNull OptionTypeBean optionTypeBean) {
        Intrinsics.checkNotNullParameter(optionTypeBean, "optionTypeBean");
        this.optionTypeBean = optionTypeBean;
        Map options = optionTypeBean.getOptions();
        if (options == null || options.isEmpty()) {
            return;
        }
        if (Intrinsics.areEqual(optionTypeBean.getType(), WorkoutTypeEnum.EASY.getType()) && optionTypeBean.getEasy() != null && optionTypeBean.getOptions().get(WorkoutTypeEnum.EASY.getType()) != null) {
            ((TextView) findCachedView(R.id.timeValue)).setText(ExtKt.hourMinuteSecond(optionTypeBean.getEasy().intValue()));
            ((AppCompatSeekBar) findCachedView(R.id.timeSeekBar)).setProgress((int) ((((float) optionTypeBean.getEasy().intValue()) / 10.0f) - 1.0f));
            // Time progress is easy / 10 - 1, so 60 seconds gives progress 5. A missing or
            // non-positive rpm checks the rpm checkbox instead, which getOption then reports as
            // -1.
            if (optionTypeBean.getRpm() == null || optionTypeBean.getRpm().intValue() <= 0) {
                CheckBox checkBox = (AppCompatCheckBox) findCachedView(R.id.rpmCheckBox);
                if (checkBox != null) {
                    checkBox.setChecked(true);
                    return;
                }
                return;
            }
            ((TextView) findCachedView(R.id.rpmValue)).setText(String.valueOf(optionTypeBean.getRpm().intValue()));
            ((AppCompatSeekBar) findCachedView(R.id.rpmSeekBar)).setProgress(optionTypeBean.getRpm().intValue() - 1);
        }
    }

    public final void setOptionTypeBean(@Nullable OptionTypeBean optionTypeBean) {
        this.optionTypeBean = optionTypeBean;
    }

    /**
     * Returns the view with this id from the cache or, on a miss, from findViewById, caching it
     * only when found; an id that is not found returns null and is looked up again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View foundView = findViewById(id);
            if (foundView == null)
                return null;
            view = foundView;
            viewCache.put(id, foundView);
        }
        return view;
    }

}
