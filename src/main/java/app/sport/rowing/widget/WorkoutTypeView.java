/*
 * A form for the targets of a timed workout. It always has a time seek bar, and the stored device
 * type decides which extra ViewStubs are inflated: 0 adds SPM, 1 and 2 add resistance percentage
 * and RPM, 3 adds incline and speed. Each extra target has a seek bar and a checkbox that marks
 * "no target". The two setData overloads push values into the labels and bars. getOption reads the
 * labels and checkboxes back into a map keyed by workout type, then stores that map in the held
 * OptionTypeBean. Because of that, a bean must have been set first. Every lookup goes through
 * findCachedView.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.marker.AppUtils;
import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionItemBean;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkoutTypeView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds a copy of the last list passed to setData(List); it is cleared before each refill.
     */
    public List<OptionItemBean> optionItems;
    /**
     * Null until setData(OptionTypeBean) or setOptionTypeBean runs; getOption fills this bean and
     * returns it.
     */
    public OptionTypeBean optionTypeBean;
    /**
     * Maps view ids to views and is filled lazily by findCachedView.
     */
    public Map<Integer, View> _$_findViewCache;

    public WorkoutTypeView(Context context) {
        // Mask 4 selects defStyleAttr 0.
        this(context, null, 0, 4);
    }

    public WorkoutTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // bit 4 of defaultsMask selects the default defStyleAttr; attrs is not handed on
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // The cache has to exist before the findCachedView calls below, which run as soon as the
        // layout is inflated.
        this._$_findViewCache = new LinkedHashMap<>();
        this.optionItems = new ArrayList<>();
        // Passing this as the root attaches the inflated children directly to this layout.
        LinearLayout.inflate(context, R.layout.time_type_workout_layout, this);
        ((AppCompatSeekBar) this.findCachedView(R.id.timeSeekBar))
                .setThumb(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.sport_seek_bar_thumb)));
        ((AppCompatSeekBar) this.findCachedView(R.id.timeSeekBar))
                .setProgressDrawable(getContext().getDrawable(ExtKt.getToSkinDrawableResId(R.drawable.bg_bar)));
        ((AppCompatSeekBar) this.findCachedView(R.id.timeSeekBar)).setOnSeekBarChangeListener(new TimeSeekListener(this));
        // Only values 0 to 3 inflate extra controls. Any other value leaves just the time
        // controls, and those missing ids are what getOption later uses to work out the device
        // type.
        int deviceType = com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType();
        if (deviceType == 0) {
            // rowing machine
            View spmWorkoutType = ((ViewStub) findViewById(R.id.spmWorkoutType)).inflate();
            styleSeekBar((AppCompatSeekBar) spmWorkoutType.findViewById(R.id.spmSeekBar));
            ((AppCompatSeekBar) spmWorkoutType.findViewById(R.id.spmSeekBar)).setOnSeekBarChangeListener(new WorkoutTypeSpmSeekListener(this));
            // The checkbox is found from this view because the stub's content is now part of the
            // hierarchy. findCachedView stores nothing for a miss, so an earlier failed lookup
            // would not have stuck.
            styleCheckBox((AppCompatCheckBox) this.findCachedView(R.id.spmCheckBox));
            ((AppCompatCheckBox) this.findCachedView(R.id.spmCheckBox)).setOnCheckedChangeListener(new SpmCheckBoxListener(this));
        } else if (deviceType == 1 || deviceType == 2) {
            // bike or elliptical machine
            View resWorkoutType = ((ViewStub) findViewById(R.id.resWorkoutType)).inflate();
            styleSeekBar((AppCompatSeekBar) resWorkoutType.findViewById(R.id.resSeekBar));
            ((AppCompatSeekBar) resWorkoutType.findViewById(R.id.resSeekBar)).setOnSeekBarChangeListener(new ResPercentSeekListener(this));
            View rpmWorkoutType = ((ViewStub) findViewById(R.id.rpmWorkoutType)).inflate();
            styleSeekBar((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar));
            // setData maps rpm to progress rpm-1, so a max of 199 allows rpm 1 to 200 on device
            // type 1, and a max of 99 allows 1 to 100 on device type 2.
            if (com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType() == 1) {
                ((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar)).setMax(199);
            } else if (com.jalmezo.base.ext.ExtKt.getPreference().getDeviceType() == 2) {
                ((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar)).setMax(99);
            }
            ((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar)).setOnSeekBarChangeListener(new RpmSeekListener(this));
            styleCheckBox((AppCompatCheckBox) this.findCachedView(R.id.resCheckBox));
            ((AppCompatCheckBox) this.findCachedView(R.id.resCheckBox)).setOnCheckedChangeListener(new WorkoutTypeResSeekBarToggleListener(this));
            styleCheckBox((AppCompatCheckBox) this.findCachedView(R.id.rpmCheckBox));
            ((AppCompatCheckBox) this.findCachedView(R.id.rpmCheckBox)).setOnCheckedChangeListener(new WorkoutTypeRpmCheckListener(this));
        } else if (deviceType == 3) {
            // treadmill
            View inclineWorkoutType = ((ViewStub) findViewById(R.id.inclineWorkoutType)).inflate();
            styleSeekBar((AppCompatSeekBar) inclineWorkoutType.findViewById(R.id.inclineSeekBar));
            ((AppCompatSeekBar) inclineWorkoutType.findViewById(R.id.inclineSeekBar)).setOnSeekBarChangeListener(new InclineSeekListener(this));
            View speedWorkoutType = ((ViewStub) findViewById(R.id.speedWorkoutType)).inflate();
            styleSeekBar((AppCompatSeekBar) speedWorkoutType.findViewById(R.id.speedSeekBar));
            ((AppCompatSeekBar) speedWorkoutType.findViewById(R.id.speedSeekBar)).setOnSeekBarChangeListener(new SpeedSeekListener(this));
            styleCheckBox((AppCompatCheckBox) this.findCachedView(R.id.inclineCheckBox));
            ((AppCompatCheckBox) this.findCachedView(R.id.inclineCheckBox)).setOnCheckedChangeListener(new WorkoutTypeInclineSeekBarToggleListener(this));
            styleCheckBox((AppCompatCheckBox) this.findCachedView(R.id.speedCheckBox));
            ((AppCompatCheckBox) this.findCachedView(R.id.speedCheckBox)).setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
    }

    public final OptionTypeBean getOptionTypeBean() {
        return this.optionTypeBean;
    }

    public final void setOptionTypeBean(OptionTypeBean optionTypeBean) {
        this.optionTypeBean = optionTypeBean;
    }

    /**
     * Swaps the checkbox button for the skin-mapped checkbox_selector drawable.
     */
    public final void styleCheckBox(androidx.appcompat.widget.AppCompatCheckBox ckb) {
        ckb.setButtonDrawable(getContext().getDrawable(ExtKt.getToSkinColorResId(R.drawable.checkbox_selector)));
    }

    /**
     * The device-specific bars get the "sel" thumb and track drawables. The time bar in the
     * constructor gets the plain ones instead.
     */
    public final void styleSeekBar(androidx.appcompat.widget.AppCompatSeekBar seekBar) {
        seekBar.setThumb(getContext().getDrawable(ExtKt.getToSkinColorResId(R.drawable.sport_seek_bar_thumb_sel)));
        seekBar.setProgressDrawable(getContext().getDrawable(ExtKt.getToSkinColorResId(R.drawable.sport_bg_bar_sel)));
    }

    /**
     * The bean is stored before the checks, so getOption can use it even when this returns early.
     * Views are only updated when options is non-empty, the type is TIME and time is non-null.
     */
    public final void setData(OptionTypeBean optionTypeBean) {
        this.optionTypeBean = optionTypeBean;
        Map options = optionTypeBean.getOptions();
        if (options == null || options.isEmpty() || !Intrinsics.areEqual(optionTypeBean.getType(), WorkoutTypeEnum.TIME.getType()) || optionTypeBean.getTime() == null) {
            return;
        }
        ((TextView)this.findCachedView(R.id.timeValue)).setText(ExtKt.hourMinuteSecond(optionTypeBean.getTime()));
        ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.timeSeekBar)).setProgress((int) (optionTypeBean.getTime() / 10.f - 1));
        // Progress is percent/5 - 1, so 5% gives 0 and 100% gives 19. A missing or non-positive
        // value ticks the "no target" checkbox instead, which getOption turns into -1.
        if (optionTypeBean.getResistance_percentage() != null && optionTypeBean.getResistance_percentage() > 0) {
            ((TextView)this.findCachedView(R.id.resPercentValue)).setText(String.valueOf(optionTypeBean.getResistance_percentage()));
            ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.resSeekBar)).setProgress(optionTypeBean.getResistance_percentage() / 5 - 1);
        } else {
            CheckBox checkBox = (androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.resCheckBox);
            // The checkbox only exists when its stub was inflated for this device type, so for
            // other types the lookup returns null and nothing is ticked.
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }

        // RPM and SPM use progress value - 1, so rpm 60 gives 59.
        if (optionTypeBean.getRpm() != null && optionTypeBean.getRpm() > 0) {
            ((TextView)this.findCachedView(R.id.rpmValue)).setText(String.valueOf(optionTypeBean.getRpm()));
            ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.rpmSeekBar)).setProgress(optionTypeBean.getRpm() - 1);
        } else {
            CheckBox checkBox = (androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.rpmCheckBox);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }

        if (optionTypeBean.getSpm() != null && optionTypeBean.getSpm() > 0) {
            ((TextView)this.findCachedView(R.id.spmValue)).setText(String.valueOf(optionTypeBean.getSpm()));
            ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.spmSeekBar)).setProgress(optionTypeBean.getSpm() - 1);
        } else {
            CheckBox checkBox = (androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.spmCheckBox);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }

        // Incline is treated as set when it is above -11, because -11 is the "no target" value
        // that getOption writes. Progress is incline + 10, so -10 gives 0 and 5 gives 15.
        if (optionTypeBean.getIncline() != null && optionTypeBean.getIncline() > -11) {
            ((TextView)this.findCachedView(R.id.inclineValue)).setText(String.valueOf(optionTypeBean.getIncline()));
            ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.inclineSeekBar)).setProgress(optionTypeBean.getIncline() + 10);
        } else {
            CheckBox checkBox = (androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.inclineCheckBox);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }

        // The test uses intValue, so a speed below 1, such as 0.5, counts as unset and ticks the
        // checkbox. Otherwise progress is (speed - 1) * 10 before AppUtils.toIntValue, so 3.5
        // gives 25. The speed label is not set here.
        if (optionTypeBean.getSpeed() != null && optionTypeBean.getSpeed().intValue() > 0) {
            ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.speedSeekBar)).setProgress(AppUtils.toIntValue((optionTypeBean.getSpeed() - 1) * 10));
        } else {
            CheckBox checkBox = (androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.speedCheckBox);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }

    }

    /**
     * The time label text is turned into seconds by formatTurnSecond; empty text gives 0.
     */
    public final OptionTypeBean getOption() {
        HashMap<String, Number> map = new HashMap<>();
        map.put(WorkoutTypeEnum.TIME.getType(), TextUtils.isEmpty(((TextView)this.findViewById(R.id.timeValue)).getText().toString())?0: ExtKt.formatTurnSecond(((TextView)this.findViewById(R.id.timeValue)).getText().toString()));
        // The device type is inferred from which checkbox exists in the inflated hierarchy, not
        // from preferences. Types 1 and 2 share the resistance checkbox and both come out as 1. If
        // none is found the result is -1, and the map then holds only the time.
        int deviceType = this.findCachedView(R.id.spmCheckBox) != null ? 0 : this.findCachedView(R.id.resCheckBox) != null ? 1 : this.findCachedView(R.id.inclineCheckBox) != null ? 3 : -1;
        if (deviceType == 0) {
            // rowing machine
            String spmKey = WorkoutTypeEnum.SPM.getType();
            int spm;
            // A ticked checkbox gives -1 for "no target". Otherwise the label is parsed, with
            // empty text giving 0 and non-numeric text throwing NumberFormatException.
            if(((androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.spmCheckBox)).isChecked())
                spm = -1;
            else
                spm = TextUtils.isEmpty(((TextView)this.findViewById(R.id.spmValue)).getText().toString()) ? 0 : Integer.parseInt(((TextView)this.findViewById(R.id.spmValue)).getText().toString());

            map.put(spmKey, spm);
            // Only the rowing branch also copies time and spm onto the bean's own fields; the
            // other branches only add values to the map.
            OptionTypeBean bean = this.optionTypeBean;
            if(this.optionTypeBean != null){
                int time = TextUtils.isEmpty(((TextView)this.findViewById(R.id.timeValue)).getText().toString()) ? 0 : ExtKt.formatTurnSecond(((TextView)this.findViewById(R.id.timeValue)).getText().toString());
                    bean.setTime(time);
            }


            if (optionTypeBean != null) {
                Integer spmValue;
                if(((androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.spmCheckBox)).isChecked())
                    spmValue = -1;
                else
                    spmValue = TextUtils.isEmpty(((TextView)this.findViewById(R.id.spmValue)).getText().toString())?0: Integer.parseInt(((TextView)this.findViewById(R.id.spmValue)).getText().toString());

                bean.setSpm(spmValue);
            }
        } else if (deviceType == 1 || deviceType == 2) {
            // bike or elliptical machine
            String key = WorkoutTypeEnum.RESISTANCE_PERCENTAGE.getType();
            // Resistance and RPM follow the same rule: -1 when ticked, 0 when empty, otherwise the
            // parsed label.
            int value = ((androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.resCheckBox)).isChecked() ? -1 : (TextUtils.isEmpty(((TextView)this.findViewById(R.id.resPercentValue)).getText().toString()) ? 0 : Integer.parseInt(((TextView)this.findViewById(R.id.resPercentValue)).getText().toString()));
            map.put(key, value);
            key = WorkoutTypeEnum.RPM.getType();
            value = ((androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.rpmCheckBox)).isChecked() ? -1 : (TextUtils.isEmpty(((TextView)this.findViewById(R.id.rpmValue)).getText().toString()) ? 0 :Integer.parseInt(((TextView)this.findViewById(R.id.rpmValue)).getText().toString()));
            map.put(key, value);
        } else if (deviceType == 3) {
            // treadmill
            map.put(WorkoutTypeEnum.INCLINE.getType(),
                    ((androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.inclineCheckBox)).isChecked() ? -11 : (TextUtils.isEmpty(((TextView)this.findViewById(R.id.inclineValue)).getText().toString()) ? 0 : Integer.parseInt(((TextView)this.findViewById(R.id.inclineValue)).getText().toString())));
            // Speed is parsed as a double, so "3.5" stays 3.5. The map holds Number, which lets
            // ints and doubles share it.
            map.put(WorkoutTypeEnum.SPEED.getType(),
                    ((androidx.appcompat.widget.AppCompatCheckBox)this.findCachedView(R.id.speedCheckBox)).isChecked() ? -1 : (TextUtils.isEmpty(((TextView)this.findViewById(R.id.speedValue)).getText().toString()) ? 0 : Double.parseDouble(((TextView)this.findViewById(R.id.speedValue)).getText().toString())));
        }

        OptionTypeBean result = this.optionTypeBean;
        // Throws if no bean has been set. The new map replaces the bean's previous options.
        Intrinsics.checkNotNull(result);
        result.setOptions(map);
        return this.optionTypeBean;
    }

    /**
     * Only TIME, resistance percentage and RPM items are applied, using the same progress formulas
     * as setData(OptionTypeBean); other types are skipped. A repeated type is overwritten by the
     * later item. Checkboxes are never changed here.
     */
    public final void setData(List<OptionItemBean> optionItemBeans) {
        this.optionItems.clear();
        this.optionItems.addAll(optionItemBeans);

        for (OptionItemBean it : this.optionItems) {
            String type = it.getType();
            if (Intrinsics.areEqual(type, WorkoutTypeEnum.TIME.getType())) {
                ((TextView)this.findCachedView(R.id.timeValue)).setText(ExtKt.hourMinuteSecond((int)it.getValue()));
                ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.timeSeekBar)).setProgress((int)(it.getValue() / 10.f - 1));
            } else if (Intrinsics.areEqual(type, WorkoutTypeEnum.RESISTANCE_PERCENTAGE.getType())) {
                ((TextView)this.findCachedView(R.id.resPercentValue)).setText(String.valueOf((int)it.getValue()));
                ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.resSeekBar)).setProgress((int)(it.getValue() / 5 - 1));
            } else if (Intrinsics.areEqual(type, WorkoutTypeEnum.RPM.getType())) {
                ((TextView)this.findCachedView(R.id.rpmValue)).setText(String.valueOf((int)it.getValue()));
                ((androidx.appcompat.widget.AppCompatSeekBar)this.findCachedView(R.id.rpmSeekBar)).setProgress((int)(it.getValue()- 1));
            }
        }

    }

    /**
     * Only hits are cached. A miss is looked up again on each call, so views that appear later,
     * such as those from inflated stubs, are still found.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
