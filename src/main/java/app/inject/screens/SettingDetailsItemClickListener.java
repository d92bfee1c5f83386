/*
 * Handles a tap on a settings-detail row by branching on the type of the entry at the same
 * position in activity.settingList. Type 1 stores the device type and broadcasts the change. Types
 * 2, 3 and 5 open a SeekBarDialog with a type-specific listener, except that types 2 and 3 store 0
 * and close when no dialog is wanted. Type 6 writes a speed unit into the stored settings, and
 * type 7 saves the metric or imperial unit. Types 6, 7 and the no-dialog paths finish the
 * activity, and any other type does nothing.
 */
package app.inject.screens;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseDialogFragment;
import app.common.UnitFormatter;
import app.common.UserPreferences;
import app.marker.AppUtils;

import com.garvefen.database.db.DeviceType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.base.bus.ModifySettingsBus;
import com.jalmezo.base.bus.TabBus;
import com.jalmezo.base.data.response.ModifySettingsBean;
import com.jalmezo.base.data.response.SettingItem;
import com.jalmezo.base.data.response.SettingResponse;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.SettingDetailsBean;
import com.jalmezo.sport.ui.user.SettingActivity;
import com.jalmezo.sport.ui.user.SettingDetailsActivity;
import com.jalmezo.sport.ui.user.SyncPolicySeekBarListener;
import com.jalmezo.sport.ui.user.PreparationTimeSeekBarListener;
import com.jalmezo.sport.ui.user.AutoPauseSeekBarListener;
import com.jalmezo.sport.ui.user.AutoStopSeekBarListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDetailsItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SettingDetailsActivity activity;

    public SettingDetailsItemClickListener(SettingDetailsActivity settingDetailsActivity) {
        this.activity = settingDetailsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        SettingDetailsActivity activity = this.activity;
        // The type comes from settingList, while type 1 reads its title from the adapter item.
        // Both are indexed by position i2, so the two lists must line up.
        int type = activity.settingList.get(i2).getType();
        if (type == 1) {
            // device type selection
            UserPreferences preferences = ExtKt.getPreference();
            Object item = baseQuickAdapter.getItem(i2);
            SettingDetailsBean bean = null;
            // If the adapter item is not a SettingDetailsBean, bean stays null and the position
            // itself becomes the device type.
            if (item instanceof SettingDetailsBean) {
                bean = (SettingDetailsBean) item;
            }
            // falls back to the clicked position when no device title matches
            int deviceType = i2;
            if (bean != null) {
                String title = bean.getTitle();
                // Titles are compared with localized resource strings. Example: a row titled with
                // R.string.treadmill at position 4 stores DeviceType.TREADMILL's value, not 4.
                if (Intrinsics.areEqual(title, activity.getString(R.string.rowing_machine))) {
                    deviceType = DeviceType.ROWING_MACHINE.getValue();
                } else if (Intrinsics.areEqual(title, activity.getString(R.string.cycling_bike))) {
                    deviceType = DeviceType.BIKE.getValue();
                } else if (Intrinsics.areEqual(title, activity.getString(R.string.elliptical_machine))) {
                    deviceType = DeviceType.ELLIPTICAL_MACHINE.getValue();
                } else if (Intrinsics.areEqual(title, activity.getString(R.string.treadmill))) {
                    deviceType = DeviceType.TREADMILL.getValue();
                } else if (Intrinsics.areEqual(title, activity.getString(R.string.dumbbell))) {
                    deviceType = DeviceType.DUMBBELL.getValue();
                } else if (Intrinsics.areEqual(title, activity.getString(R.string.core_trainer))) {
                    // The core trainer entry maps to the small-equipment device type.
                    deviceType = DeviceType.SMALL_EQUIPMENT.getValue();
                }
            }
            preferences.setDeviceType(deviceType);
            // The full stored settings are broadcast on ModifySettingsBus with the flag true once
            // the new device type is saved.
            ModifySettingsBus.INSTANCE.send(new ModifySettingsBean(ExtKt.getPreference().getSettings(), true));
            DeviceType smallEquipment = DeviceType.SMALL_EQUIPMENT;
            // The device type is read back from preferences after the write above. The single
            // main_class tab gets both flags true unless the device is small equipment. Example:
            // choosing core trainer sends false, false.
            TabBus.INSTANCE.send(AppUtils.listOf(new TabBus.TabItem(com.garvefen.base.ext.ExtKt.getString(R.string.main_class),
                    ExtKt.getPreference().getDeviceType() != smallEquipment.getValue(),
                    ExtKt.getPreference().getDeviceType() != smallEquipment.getValue())));
        } else if (type == 2) {
            // Without a dialog, the record threshold is reset to 0 and the screen closes.
            if (activity.settingList.get(i2).getShowDialog()) {
                BaseDialogFragment dialog = new SeekBarDialog(activity.settingList.get(i2), new SyncPolicySeekBarListener(activity));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // showNow adds the dialog synchronously. All three dialog branches use
                // SettingActivity's class name as the tag.
                dialog.showNow(supportFragmentManager, SettingActivity.class.getName());
            } else {
                ExtKt.getPreference().setRecordThreshold(0);
                activity.finish();
            }
        } else if (type == 3) {
            // Without a dialog, the preparation time is reset to 0 and the screen closes.
            if (activity.settingList.get(i2).getShowDialog()) {
                BaseDialogFragment dialog = new SeekBarDialog(activity.settingList.get(i2), new PreparationTimeSeekBarListener(activity));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.showNow(supportFragmentManager, SettingActivity.class.getName());
            } else {
                ExtKt.getPreference().setPrepareTime(0);
                activity.finish();
            }
        } else if (type == 5) {
            // Type 5 picks its listener by title. The timed automatic pause row gets
            // AutoPauseSeekBarListener, and any other title gets AutoStopSeekBarListener.
            if (Intrinsics.areEqual(activity.settingList.get(i2).getTitle(), activity.getString(R.string.timed_automatic_pause))) {
                BaseDialogFragment dialog = new SeekBarDialog(activity.settingList.get(i2), new AutoPauseSeekBarListener(activity));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.showNow(supportFragmentManager, SettingActivity.class.getName());
            } else {
                BaseDialogFragment dialog = new SeekBarDialog(activity.settingList.get(i2), new AutoStopSeekBarListener(activity));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.showNow(supportFragmentManager, SettingActivity.class.getName());
            }
        } else if (type == 6) {
            // speed unit of the current device
            UserPreferences preferences = ExtKt.getPreference();
            String title = activity.settingList.get(i2).getTitle();
            // A tapped mph row stores the string km/h. Every other title is stored unchanged.
            if (Intrinsics.areEqual(title, "mph")) {
                title = "km/h";
            }
            // Only the first settings entry whose device_type equals the stored device type is
            // changed.
            SettingResponse response = preferences.getSettings();
            SettingItem current = null;
            for (SettingItem settingItem : response.getContent().getSettings()) {
                if (settingItem.getDevice_type() == ExtKt.getPreference().getDeviceType()) {
                    current = settingItem;
                    break;
                }
            }
            // With no matching entry, the settings are still saved unchanged and the activity
            // still finishes.
            if (current != null) {
                current.setSpeed_unit(title);
            }
            // The edited response object is written back so the change to the matched entry is
            // persisted.
            preferences.setSettings(response);
            activity.finish();
        } else if (type == 7) {
            // metric or imperial units
            String title = activity.settingList.get(i2).getTitle();
            String unit;
            // Titles other than metric or imperial store an empty unit string.
            if (Intrinsics.areEqual(title, activity.getString(R.string.metric))) {
                unit = activity.getString(R.string.metric_value);
            } else if (Intrinsics.areEqual(title, activity.getString(R.string.imperial))) {
                unit = activity.getString(R.string.imperial_value);
            } else {
                unit = "";
            }
            // The shared preferences are opened lazily in private mode and kept on UnitFormatter
            // for later calls.
            if (UnitFormatter.sharedPreferences == null) {
                UnitFormatter.sharedPreferences = activity.getSharedPreferences("locale_language", 0);
            }
            SharedPreferences sharedPreferences = UnitFormatter.sharedPreferences;
            Intrinsics.checkNotNull(sharedPreferences);
            // commit writes synchronously, so the unit is on disk before the activity finishes.
            sharedPreferences.edit().putString("locale_unit", unit).commit();
            // The in-memory copy is updated too, so readers of UnitFormatter.cachedUnit see the new unit
            // without reading the preferences again.
            UnitFormatter.cachedUnit = unit;
            activity.finish();
        }
    }
}
