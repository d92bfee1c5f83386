/*
 * Builds a workout-options panel whose controls depend on the stored device type, and converts
 * between those controls and an OptionTypeBean. The constructor always inflates a distance row. It
 * then inflates rows from ViewStubs for only one device group: type 0, types 1 and 2, or type 3.
 * Each seek bar and check box gets a skin and a listener. setData stores a bean and pushes its
 * values into text fields, seek-bar positions and check boxes. getOption reads the controls back
 * into a map keyed by workout-type strings and writes that map into the same stored bean, so a
 * bean must be set before getOption is called.
 */
package app.sport.main.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum;

import app.common.UnitFormatter;
import app.marker.AppUtils;
import app.sport.rowing.widget.DistanceSeekListener;
import app.sport.rowing.widget.InclineProgressListener;
import app.sport.rowing.widget.InclineSeekBarToggleListener;
import app.sport.rowing.widget.PanelResPercentSeekListener;
import app.sport.rowing.widget.PanelRpmSeekListener;
import app.sport.rowing.widget.PanelSpmSeekListener;
import app.sport.rowing.widget.ResSeekBarToggleListener;
import app.sport.rowing.widget.RpmCheckListener;
import app.sport.rowing.widget.SpeedSeekBarToggleListener;
import app.sport.rowing.widget.OptionPanelSpeedSeekListener;
import app.sport.rowing.widget.SpmCheckListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionPanel extends LinearLayout {
    public static final int DEVICE_NONE = 0;
    /**
     * Set by setData or setOptionTypeBean; getOption fills and returns this object, and fails
     * through Intrinsics.checkNotNull with a NullPointerException if it is still null.
     */
    public OptionTypeBean optionTypeBean;
    /**
     * Id-to-view memo filled by findCachedView; nothing in this class removes entries, so a found
     * view stays cached for the panel's lifetime.
     */
    public Map<Integer, View> viewCache;

    /**
     * Passes mask 4, so the two-argument path below discards the style argument and uses 0.
     */
    public OptionPanel(Context context) {
        this(context, null, 0, 4);
    }

    public OptionPanel(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // bit 4 of the mask marks an omitted style argument
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        this.viewCache = new LinkedHashMap();
        new ArrayList();
        // Inflating must come first, because every lookup below expects the layout's children to
        // be attached to this panel.
        inflate(context, R.layout.distance_type_workout_layout, this);
        ((TextView) findCachedView(R.id.distanceUnit)).setText(ExtKt.getDistanceUnit(getContext()));
        ((TextView) findCachedView(R.id.distanceValue)).setText(UIKt.format(ExtKt.toDistanceUnit(100), 2));
        // Each seek bar and check box is skinned before its listener is attached, and each
        // listener receives this panel.
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) findCachedView(R.id.distanceSeekBar);
        applySeekBarSkin(appCompatSeekBar);
        ((AppCompatSeekBar) findCachedView(R.id.distanceSeekBar)).setOnSeekBarChangeListener(new DistanceSeekListener(this));
        // The type is read once here, and only the matching stubs are inflated. Rows for the other
        // device types stay uninflated, so lookups of their views return null. A type outside 0–3
        // inflates nothing beyond the distance row.
        int deviceType = ExtKt.getPreference().getDeviceType();
        if (deviceType == 0) {
            // rowing machine
            View spmWorkoutType = ((ViewStub) findViewById(R.id.spmWorkoutType)).inflate();
            // The seek bar is searched inside the view the stub produced, since that view only
            // exists after inflate().
            AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) spmWorkoutType.findViewById(R.id.spmSeekBar);
            applySeekBarSkin(appCompatSeekBar2);
            ((AppCompatSeekBar) spmWorkoutType.findViewById(R.id.spmSeekBar)).setOnSeekBarChangeListener(new PanelSpmSeekListener(this));
            // The check box is found through the panel-wide cache rather than the stub's view, so
            // it must have a unique id in the whole layout.
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedView(R.id.spmCheckBox);
            applyCheckBoxSkin(appCompatCheckBox);
            ((AppCompatCheckBox) findCachedView(R.id.spmCheckBox)).setOnCheckedChangeListener(new SpmCheckListener(this));
        } else if (deviceType == 1 || deviceType == 2) {
            // bike or elliptical machine
            View resWorkoutType = ((ViewStub) findViewById(R.id.resWorkoutType)).inflate();
            AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) resWorkoutType.findViewById(R.id.resSeekBar);
            applySeekBarSkin(appCompatSeekBar3);
            ((AppCompatSeekBar) resWorkoutType.findViewById(R.id.resSeekBar)).setOnSeekBarChangeListener(new PanelResPercentSeekListener(this));
            // Types 1 and 2 both get a resistance row and an rpm row; only the rpm range differs
            // below.
            View rpmWorkoutType = ((ViewStub) findViewById(R.id.rpmWorkoutType)).inflate();
            AppCompatSeekBar appCompatSeekBar4 = (AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar);
            applySeekBarSkin(appCompatSeekBar4);
            // The device type is read again, but inside this branch it can only be 1 or 2. With
            // setData's offset of one, a max of 199 covers rpm 1–200 and a max of 99 covers rpm
            // 1–100.
            if (ExtKt.getPreference().getDeviceType() == 1) {
                ((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar)).setMax(199);
            } else if (ExtKt.getPreference().getDeviceType() == 2) {
                ((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar)).setMax(99);
            }
            ((AppCompatSeekBar) rpmWorkoutType.findViewById(R.id.rpmSeekBar)).setOnSeekBarChangeListener(new PanelRpmSeekListener(this));
            AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) findCachedView(R.id.resCheckBox);
            applyCheckBoxSkin(appCompatCheckBox2);
            ((AppCompatCheckBox) findCachedView(R.id.resCheckBox)).setOnCheckedChangeListener(new ResSeekBarToggleListener(this));
            AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) findCachedView(R.id.rpmCheckBox);
            applyCheckBoxSkin(appCompatCheckBox3);
            ((AppCompatCheckBox) findCachedView(R.id.rpmCheckBox)).setOnCheckedChangeListener(new RpmCheckListener(this));
        } else if (deviceType == 3) {
            // treadmill
            View inclineWorkoutType = ((ViewStub) findViewById(R.id.inclineWorkoutType)).inflate();
            AppCompatSeekBar appCompatSeekBar5 = (AppCompatSeekBar) inclineWorkoutType.findViewById(R.id.inclineSeekBar);
            applySeekBarSkin(appCompatSeekBar5);
            ((AppCompatSeekBar) inclineWorkoutType.findViewById(R.id.inclineSeekBar)).setOnSeekBarChangeListener(new InclineProgressListener(this));
            // The treadmill gets an incline row and a speed row. The speed text starts as
            // formatNumber(1), which matches seek progress 0 under setData's mapping of (speed −
            // 1) × 10.
            View speedWorkoutType = ((ViewStub) findViewById(R.id.speedWorkoutType)).inflate();
            AppCompatSeekBar appCompatSeekBar6 = (AppCompatSeekBar) speedWorkoutType.findViewById(R.id.speedSeekBar);
            applySeekBarSkin(appCompatSeekBar6);
            ((TextView) findCachedView(R.id.speedUnit)).setText(ExtKt.getSpeedUnit(getContext()));
            ((TextView) findCachedView(R.id.speedValue)).setText(UIKt.format(ExtKt.formatNumber(1), 2));
            ((AppCompatSeekBar) speedWorkoutType.findViewById(R.id.speedSeekBar)).setOnSeekBarChangeListener(new OptionPanelSpeedSeekListener(this));
            AppCompatCheckBox appCompatCheckBox4 = (AppCompatCheckBox) findCachedView(R.id.inclineCheckBox);
            applyCheckBoxSkin(appCompatCheckBox4);
            ((AppCompatCheckBox) findCachedView(R.id.inclineCheckBox)).setOnCheckedChangeListener(new InclineSeekBarToggleListener(this));
            AppCompatCheckBox appCompatCheckBox5 = (AppCompatCheckBox) findCachedView(R.id.speedCheckBox);
            applyCheckBoxSkin(appCompatCheckBox5);
            ((AppCompatCheckBox) findCachedView(R.id.speedCheckBox)).setOnCheckedChangeListener(new SpeedSeekBarToggleListener(this));
        }
    }

    /**
     * Resolves the skin-specific resource id for the check-box selector, then loads that drawable
     * as the box's button.
     */
    public final void applyCheckBoxSkin(AppCompatCheckBox appCompatCheckBox) {
        appCompatCheckBox.setButtonDrawable(getContext().getDrawable(com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.drawable.checkbox_selector)));
    }

    /**
     * Uses the same skin lookup for both the thumb and the track drawable, so both follow the
     * current skin.
     */
    public final void applySeekBarSkin(AppCompatSeekBar appCompatSeekBar) {
        appCompatSeekBar.setThumb(getContext().getDrawable(com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.drawable.sport_seek_bar_thumb_sel)));
        appCompatSeekBar.setProgressDrawable(getContext().getDrawable(com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.drawable.sport_bg_bar_sel)));
    }

    /**
     * Builds a fresh map on every call and fills it from whichever rows the current device type
     * has. The DISTANCE type string is the distance key for every branch.
     */
    public final OptionTypeBean getOption() {
        WorkoutTypeEnum workoutTypeEnum = WorkoutTypeEnum.DISTANCE;
        HashMap<String, Number> hashMap = new HashMap<>();
        int deviceType = ExtKt.getPreference().getDeviceType();
        if (deviceType == 0) {
            String type = workoutTypeEnum.getType();
            // Empty text gives 0. Otherwise the shown distance is converted to metric text,
            // parsed, multiplied by 1000 and rounded, so "1.25" in metric becomes 1250. Text that
            // does not parse as a number throws NumberFormatException.
            hashMap.put(type, ((TextView) findCachedView(R.id.distanceValue)).getText().length() == 0 ? 0 : Integer.valueOf(AppUtils.roundToInt(Double.parseDouble(UnitFormatter.INSTANCE.toMetricDistance(getContext(), ((TextView) findCachedView(R.id.distanceValue)).getText().toString())) * 1000)));
            String type2 = WorkoutTypeEnum.SPM.getType();
            // A checked box stores -1 regardless of the slider. An empty value gives 0, and
            // anything else goes through Integer.parseInt, so "24" becomes 24.
            hashMap.put(type2, (((AppCompatCheckBox) findCachedView(R.id.spmCheckBox)).isChecked() ? -1 : ((TextView) findViewById(R.id.spmValue)).getText().length() == 0 ? 0 : Integer.valueOf(Integer.parseInt(((TextView) findViewById(R.id.spmValue)).getText().toString()))));
            OptionTypeBean optionTypeBean = this.optionTypeBean;
            // Only the type 0 branch also mirrors distance and spm into the bean's own fields; the
            // other branches change only the options map.
            if (optionTypeBean != null) {
                optionTypeBean.setDistance(((TextView) findCachedView(R.id.distanceValue)).getText().length() == 0 ? 0 : Integer.valueOf(AppUtils.roundToInt(Double.parseDouble(UnitFormatter.INSTANCE.toMetricDistance(getContext(), ((TextView) findCachedView(R.id.distanceValue)).getText().toString())) * 1000)));
            }
            OptionTypeBean optionTypeBean2 = this.optionTypeBean;
            if (optionTypeBean2 != null) {
                optionTypeBean2.setSpm(((AppCompatCheckBox) findCachedView(R.id.spmCheckBox)).isChecked() ? -1 : ((TextView) findViewById(R.id.spmValue)).getText().length() == 0 ? 0 : Integer.valueOf(Integer.parseInt(((TextView) findViewById(R.id.spmValue)).getText().toString())));
            }
        } else if (deviceType == 1 || deviceType == 2) {
            // Same distance conversion as the type 0 branch.
            String type3 = workoutTypeEnum.getType();
            hashMap.put(type3, ((TextView) findCachedView(R.id.distanceValue)).getText().length() == 0 ? 0 : Integer.valueOf(AppUtils.roundToInt(Double.parseDouble(UnitFormatter.INSTANCE.toMetricDistance(getContext(), ((TextView) findCachedView(R.id.distanceValue)).getText().toString())) * 1000)));
            String type4 = WorkoutTypeEnum.RESISTANCE_PERCENTAGE.getType();
            // Resistance follows the spm rule: checked gives -1, empty gives 0, otherwise the
            // parsed integer.
            hashMap.put(type4, (((AppCompatCheckBox) findCachedView(R.id.resCheckBox)).isChecked() ? -1 : ((TextView) findViewById(R.id.resPercentValue)).getText().length() == 0 ? 0 : Integer.valueOf(Integer.parseInt(((TextView) findViewById(R.id.resPercentValue)).getText().toString()))));
            String type5 = WorkoutTypeEnum.RPM.getType();
            // Rpm uses the same checked/empty/parsed rule, read from its own row.
            hashMap.put(type5, (((AppCompatCheckBox) findCachedView(R.id.rpmCheckBox)).isChecked() ? -1 : ((TextView) findViewById(R.id.rpmValue)).getText().length() == 0 ? 0 : Integer.valueOf(Integer.parseInt(((TextView) findViewById(R.id.rpmValue)).getText().toString()))));
        } else if (deviceType == 3) {
            String type6 = workoutTypeEnum.getType();
            hashMap.put(type6, ((TextView) findCachedView(R.id.distanceValue)).getText().length() == 0 ? 0 : Integer.valueOf(AppUtils.roundToInt(Double.parseDouble(UnitFormatter.INSTANCE.toMetricDistance(getContext(), ((TextView) findCachedView(R.id.distanceValue)).getText().toString())) * 1000)));
            String type7 = WorkoutTypeEnum.INCLINE.getType();
            // -1 is a valid incline, so -11 marks an unset one
            hashMap.put(type7, (((AppCompatCheckBox) findCachedView(R.id.inclineCheckBox)).isChecked() ? -11 : ((TextView) findViewById(R.id.inclineValue)).getText().length() == 0 ? 0 : Integer.valueOf(Integer.parseInt(((TextView) findViewById(R.id.inclineValue)).getText().toString()))));
            String type8 = WorkoutTypeEnum.SPEED.getType();
            // Speed is the one value stored as a Double. Checked gives -1.0 and empty gives 0.0.
            // Otherwise the shown text is converted by toMetricSpeed and parsed, so "6.2" under
            // the imperial unit yields about 10.0.
            hashMap.put(type8, (((AppCompatCheckBox) findCachedView(R.id.speedCheckBox)).isChecked() ? Double.valueOf(-1.0d) : ((TextView) findViewById(R.id.speedValue)).getText().length() == 0 ? Double.valueOf(0.0d) : Double.valueOf(Double.parseDouble(toMetricSpeed(getContext(), ((TextView) findViewById(R.id.speedValue)).getText().toString())))));
        }
        // Throws if no bean was set. Otherwise the map replaces the bean's options; a device type
        // outside 0–3 leaves the map empty.
        OptionTypeBean optionTypeBean3 = this.optionTypeBean;
        Intrinsics.checkNotNull(optionTypeBean3);
        optionTypeBean3.setOptions(hashMap);
        return optionTypeBean3;
    }

    // Converts a speed shown in the user's unit back to metric.
    private static String toMetricSpeed(Context context, String value) {
        // The unit comes from UnitFormatter.cachedUnit when it is non-empty. Otherwise it is read
        // from the "locale_unit" preference, falling back to the metric string, and is then stored
        // back in the cache. After that, later calls skip the preferences.
        String unit;
        String cachedUnit = UnitFormatter.cachedUnit;
        if (cachedUnit != null && cachedUnit.length() != 0) {
            unit = UnitFormatter.cachedUnit;
        } else {
            // The SharedPreferences handle is opened once and kept in a static field of
            // UnitFormatter.
            if (UnitFormatter.sharedPreferences == null) {
                UnitFormatter.sharedPreferences = context.getSharedPreferences("locale_language", 0);
            }
            SharedPreferences preferences = UnitFormatter.sharedPreferences;
            Intrinsics.checkNotNull(preferences);
            unit = preferences.getString("locale_unit", com.garvefen.base.ext.ExtKt.getString(com.jalmezo.base.R.string.metric_value));
            UnitFormatter.cachedUnit = unit;
        }
        // A metric unit returns the input unchanged, without parsing it.
        if (Intrinsics.areEqual(unit, context.getString(com.jalmezo.base.R.string.metric_value))) {
            return value;
        }
        if (Intrinsics.areEqual(unit, context.getString(com.jalmezo.base.R.string.imperial_value))) {
            // Dividing by 0.621371 converts miles to kilometres: 6.2 / 0.621371 ≈ 9.978, which is
            // formatted with one decimal as "10.0". Non-numeric input throws
            // NumberFormatException.
            return UIKt.format(Double.parseDouble(value) / 0.621371, 1);
        }
        // Any other unit string yields "0.0", which getOption then parses to 0.0.
        return "0.0";
    }

    public final OptionTypeBean getOptionTypeBean() {
        return this.optionTypeBean;
    }

    /**
     * Stores the bean before any checks, so getOption works even when the early return below is
     * taken.
     */
    public final void setData(OptionTypeBean optionTypeBean) {
        this.optionTypeBean = optionTypeBean;
        Map<String, Number> options = optionTypeBean.getOptions();
        // Controls are updated only for a DISTANCE-type bean with a non-empty options map and a
        // non-null distance; otherwise the panel keeps its current values.
        if ((options == null || options.isEmpty()) || !Intrinsics.areEqual(optionTypeBean.getType(), WorkoutTypeEnum.DISTANCE.getType()) || optionTypeBean.getDistance() == null) {
            return;
        }
        // The distance text is shown in the user's unit. The seek position is distance / 100 − 1
        // in integer arithmetic, so 500 gives progress 4 and 100 gives progress 0.
        Number distance = optionTypeBean.getDistance();
        ((TextView) findCachedView(R.id.distanceValue)).setText(UIKt.format(ExtKt.toDistanceUnit(distance == null ? Double.valueOf(0.0d) : distance), 2));
        ((AppCompatSeekBar) findCachedView(R.id.distanceSeekBar)).setProgress((optionTypeBean.getDistance().intValue() / 100) - 1);
        // A missing or non-positive resistance checks the box instead of moving the slider,
        // matching getOption's -1 for a checked box. Otherwise progress is value / 5 − 1, so 25
        // gives 4. The null check covers only the check box, because rows of other device types
        // were never inflated.
        if (optionTypeBean.getResistance_percentage() == null || optionTypeBean.getResistance_percentage().intValue() <= 0) {
            CheckBox checkBox = (AppCompatCheckBox) findCachedView(R.id.resCheckBox);
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        } else {
            ((TextView) findCachedView(R.id.resPercentValue)).setText(String.valueOf(optionTypeBean.getResistance_percentage().intValue()));
            ((AppCompatSeekBar) findCachedView(R.id.resSeekBar)).setProgress((optionTypeBean.getResistance_percentage().intValue() / 5) - 1);
        }
        // Rpm uses an offset of one, so 60 shows as "60" at progress 59. Zero or negative values
        // check the box instead.
        if (optionTypeBean.getRpm() == null || optionTypeBean.getRpm().intValue() <= 0) {
            CheckBox checkBox2 = (AppCompatCheckBox) findCachedView(R.id.rpmCheckBox);
            if (checkBox2 != null) {
                checkBox2.setChecked(true);
            }
        } else {
            ((TextView) findCachedView(R.id.rpmValue)).setText(String.valueOf(optionTypeBean.getRpm().intValue()));
            ((AppCompatSeekBar) findCachedView(R.id.rpmSeekBar)).setProgress(optionTypeBean.getRpm().intValue() - 1);
        }
        // Spm follows the rpm pattern: a positive value sets text and progress value − 1;
        // otherwise the box is checked.
        if (optionTypeBean.getSpm() == null || optionTypeBean.getSpm().intValue() <= 0) {
            CheckBox checkBox3 = (AppCompatCheckBox) findCachedView(R.id.spmCheckBox);
            if (checkBox3 != null) {
                checkBox3.setChecked(true);
            }
        } else {
            ((TextView) findCachedView(R.id.spmValue)).setText(String.valueOf(optionTypeBean.getSpm().intValue()));
            ((AppCompatSeekBar) findCachedView(R.id.spmSeekBar)).setProgress(optionTypeBean.getSpm().intValue() - 1);
        }
        // The incline slider is offset by 10, so incline 3 gives progress 13. Any incline of -10
        // or below counts as unset, including getOption's -11 marker, and checks the box.
        if (optionTypeBean.getIncline() == null || optionTypeBean.getIncline().intValue() + 10 <= 0) {
            CheckBox checkBox4 = (AppCompatCheckBox) findCachedView(R.id.inclineCheckBox);
            if (checkBox4 != null) {
                checkBox4.setChecked(true);
            }
        } else {
            ((TextView) findCachedView(R.id.inclineValue)).setText(String.valueOf(optionTypeBean.getIncline().intValue()));
            ((AppCompatSeekBar) findCachedView(R.id.inclineSeekBar)).setProgress(optionTypeBean.getIncline().intValue() + 10);
        }
        // The speed is truncated to int for the test, so 0.5 counts as unset and checks the box.
        // Otherwise progress is round((speed − 1) × 10), so 6.5 gives 55. The speed text itself is
        // not updated here.
        if (optionTypeBean.getSpeed() == null || ((int) optionTypeBean.getSpeed().doubleValue()) <= 0) {
            CheckBox checkBox5 = (AppCompatCheckBox) findCachedView(R.id.speedCheckBox);
            if (checkBox5 == null) {
                return;
            }
            checkBox5.setChecked(true);
            return;
        }
        ((AppCompatSeekBar) findCachedView(R.id.speedSeekBar)).setProgress(AppUtils.roundToInt((optionTypeBean.getSpeed().doubleValue() - 1.0d) * 10));
    }

    public final void setOptionTypeBean(OptionTypeBean optionTypeBean) {
        this.optionTypeBean = optionTypeBean;
    }

    /**
     * Returns a cached view when present, or falls back to findViewById. A found view is added to
     * the cache.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        // A miss is not cached, so an id whose view appears later, for example after a stub is
        // inflated, is found on a later call.
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
