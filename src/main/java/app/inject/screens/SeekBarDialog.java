/*
 * Dialog that lets the user pick one numeric setting on a seek bar, chosen by settingItem's type.
 * Type 2 is a distance shown in tens of meters, type 3 is seconds, and type 5 is either auto pause
 * or auto stop, picked by comparing the item title. setupViews first loads the stored preference
 * into the bar, the title text and selectedValue, then attaches a listener that recomputes
 * selectedValue and the title on every drag. The buttons, title, bar and check box are all looked
 * up in the dialog and each may be absent, so every use is null-guarded.
 */
package app.inject.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.base.ui.ConfirmClickListener;
import app.base.ui.DismissClickListener;
import app.base.ui.LayoutDialogFragment;

import com.garvefen.base.ext.NormalExtendsKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.SettingDetailsBean;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarDialog extends LayoutDialogFragment {
    public boolean hasChanged;
    /**
     * The setting being edited. Its type picks the branch both in setupViews and in the drag
     * listener, and for type 5 its title tells pause from stop.
     */
    public final SettingDetailsBean settingItem;
    public final Function2<Integer, Boolean, Unit> onDone;
    /**
     * Held in slider units, not in the stored unit: tens of meters for type 2, seconds for type 3,
     * tens of seconds for pause and minutes for stop. A 0 here stands for off in the type 5 cases.
     */
    public int selectedValue;
    /**
     * Emptied both when the view is destroyed and on an explicit cache clear.
     */
    public Map<Integer, View> viewCache;
    /**
     * Whether the check box that turns the setting off is checked; SeekBarCheckListener keeps it.
     */
    public boolean switchChecked;

    /**
     * The callback is cast to the invariant Function2 type so the field can hold it; the setting
     * item is kept as given.
     */
    public SeekBarDialog(SettingDetailsBean item, Function2<? super Integer, ? super Boolean, Unit> onDoneCallback) {
        super(R.layout.sport_dialog_seekbar);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onDoneCallback, "onDoneCallback");
        this.viewCache = new LinkedHashMap<>();
        this.settingItem = item;
        this.onDone = (Function2<Integer, Boolean, Unit>) onDoneCallback;
    }

    @Override
    public void setupViews() {
        // The setting layout is inflated without a parent and then placed into the dialog's
        // fl_content frame. If that frame is missing, the view is built but never shown.
        rootView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        FrameLayout fl_content = (FrameLayout) findDialogViewById(com.jalmezo.base.R.id.fl_content);
        if (fl_content != null) {
            fl_content.addView(rootView);
        }
        TextView tvCancel = (TextView) findDialogViewById(com.jalmezo.base.R.id.tvCancel);
        TextView tvDone = (TextView) findDialogViewById(com.jalmezo.base.R.id.tvDone);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new DismissClickListener(this));
        }
        if (tvDone != null) {
            tvDone.setOnClickListener(new ConfirmClickListener(this));
        }
        TextView titleView = (TextView) findDialogViewById(R.id.tv_title);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) findDialogViewById(R.id.seek_bar);
        final CheckBox inclineCheckBox = (AppCompatCheckBox) findDialogViewById(R.id.inclineCheckBox);
        // Types other than 2, 3 and 5 set no range or starting value, but still get the drag
        // listener below.
        switch (this.settingItem.getType()) {
            case 2:
                if (seekBar != null) {
                    seekBar.setMax(99);
                }
                // A stored threshold of 0 shows the title for 10 meters but does not move the bar,
                // and selectedValue keeps its current value, 0 on a fresh dialog.
                if (ExtKt.getPreference().getRecordThreshold() == 0) {
                    if (titleView != null) {
                        titleView.setText(getString(R.string.less_than_meters, new Object[]{10}));
                    }
                } else {
                    if (titleView != null) {
                        titleView.setText(getString(R.string.less_than_meters, new Object[]{Integer.valueOf(ExtKt.getPreference().getRecordThreshold())}));
                    }
                    if (seekBar != null) {
                        // Example: a stored threshold of 50 gives progress 4 and selectedValue 5,
                        // and the drag listener maps progress 4 back to 5, shown as 50 meters.
                        // With max 99 the range is 10 to 1000 meters.
                        seekBar.setProgress((ExtKt.getPreference().getRecordThreshold() / 10) - 1);
                    }
                    this.selectedValue = ExtKt.getPreference().getRecordThreshold() / 10;
                }
                break;
            case 3:
                if (seekBar != null) {
                    // Max 29 gives 1 to 30 seconds once the listener adds 1.
                    seekBar.setMax(29);
                }
                this.selectedValue = ExtKt.getPreference().getPrepareTime();
                // A stored 0 only sets the title; the bar is not moved.
                if (ExtKt.getPreference().getPrepareTime() == 0) {
                    if (titleView != null) {
                        titleView.setText(getString(R.string.how_many_seconds, new Object[]{0}));
                    }
                } else {
                    if (titleView != null) {
                        titleView.setText(getString(R.string.how_many_seconds, new Object[]{Integer.valueOf(ExtKt.getPreference().getPrepareTime())}));
                    }
                    // A drag reports progress + 1 seconds, so the stored seconds sit at one less.
                    if (seekBar != null) {
                        seekBar.setProgress(this.selectedValue - 1);
                    }
                }
                break;
            // Type 5 reveals the check box and hands it the seek bar through SeekBarCheckListener
            // before the bar's starting position is set.
            case 5:
                if (inclineCheckBox != null) {
                    ViewExtendsKt.visible(inclineCheckBox);
                }
                if (inclineCheckBox != null) {
                    inclineCheckBox.setOnCheckedChangeListener(new SeekBarCheckListener(this, seekBar));
                }
                // Pause and stop share type 5 and are told apart only by matching the item title
                // against the localized timed_automatic_pause string.
                if (Intrinsics.areEqual(this.settingItem.getTitle(), getString(R.string.timed_automatic_pause))) {
                    if (seekBar != null) {
                        seekBar.setMax(5);
                    }
                    // A stored pause time of 0 is shown as off: the refuse text, the bar at its
                    // maximum of 5 and the check box ticked. Otherwise the stored seconds map to
                    // progress seconds / 10 - 1, so 30 seconds gives progress 2 and selectedValue
                    // 3.
                    if (NormalExtendsKt.getPreferences().getAutoPauseTime() == 0) {
                        if (titleView != null) {
                            titleView.setText(getString(R.string.refuse_auto_pause));
                        }
                        if (seekBar != null) {
                            seekBar.setProgress(5);
                        }
                        if (inclineCheckBox != null) {
                            inclineCheckBox.setChecked(true);
                        }
                        this.selectedValue = 0;
                    } else {
                        if (inclineCheckBox != null) {
                            inclineCheckBox.setChecked(false);
                        }
                        if (titleView != null) {
                            titleView.setText(getString(R.string.auto_pause_after_seconds, new Object[]{Integer.valueOf(NormalExtendsKt.getPreferences().getAutoPauseTime())}));
                        }
                        if (seekBar != null) {
                            seekBar.setProgress((NormalExtendsKt.getPreferences().getAutoPauseTime() / 10) - 1);
                        }
                        this.selectedValue = NormalExtendsKt.getPreferences().getAutoPauseTime() / 10;
                    }
                    this.selectedValue = NormalExtendsKt.getPreferences().getAutoPauseTime() / 10;
                } else {
                    // Stop uses max 9, which gives 1 to 10 minutes.
                    if (seekBar != null) {
                        seekBar.setMax(9);
                    }
                    // Auto stop time is stored in seconds and shown in minutes, so 300 seconds
                    // gives title 5, progress 4 and selectedValue 5. A stored 0 shows the refuse
                    // text with the bar at 9 and the box ticked.
                    if (NormalExtendsKt.getPreferences().getAutoStopTime() == 0) {
                        if (titleView != null) {
                            titleView.setText(getString(R.string.refuse_auto_stop));
                        }
                        if (seekBar != null) {
                            seekBar.setProgress(9);
                        }
                        if (inclineCheckBox != null) {
                            inclineCheckBox.setChecked(true);
                        }
                        this.selectedValue = 0;
                    } else {
                        if (inclineCheckBox != null) {
                            inclineCheckBox.setChecked(false);
                        }
                        if (titleView != null) {
                            titleView.setText(getString(R.string.auto_stop_after_seconds, new Object[]{Integer.valueOf(NormalExtendsKt.getPreferences().getAutoStopTime() / 60)}));
                        }
                        if (seekBar != null) {
                            seekBar.setProgress((NormalExtendsKt.getPreferences().getAutoStopTime() / 60) - 1);
                        }
                    }
                    // This is set after both branches, so a stored 0 leaves selectedValue at 0.
                    this.selectedValue = NormalExtendsKt.getPreferences().getAutoStopTime() / 60;
                }
                break;
        }
        if (seekBar != null) {
            // Only progress changes do work; the start and stop tracking callbacks just check
            // their argument.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                    // Seek bar positions start at 0, selected values at 1
                    SeekBarDialog.this.selectedValue = i + 1;
                    // Each type rebuilds the title from the new selectedValue with the same scale
                    // used in the initial setup.
                    switch (SeekBarDialog.this.settingItem.getType()) {
                        case 2:
                            if (titleView != null) {
                                SeekBarDialog dialog = SeekBarDialog.this;
                                // For type 2, progress 9 gives selectedValue 10 and a title of 100
                                // meters.
                                titleView.setText(dialog.getString(R.string.less_than_meters, new Object[]{Integer.valueOf(dialog.selectedValue * 10)}));
                                return;
                            }
                            return;
                        case 3:
                            if (titleView != null) {
                                SeekBarDialog dialog = SeekBarDialog.this;
                                titleView.setText(dialog.getString(R.string.how_many_seconds, new Object[]{Integer.valueOf(dialog.selectedValue)}));
                                return;
                            }
                            return;
                        case 5:
                            if (Intrinsics.areEqual(SeekBarDialog.this.settingItem.getTitle(), SeekBarDialog.this.getString(R.string.timed_automatic_pause))) {
                                if (titleView != null) {
                                    SeekBarDialog dialog = SeekBarDialog.this;
                                    // For pause, progress 5 gives selectedValue 6 and 60 seconds
                                    // in the title.
                                    titleView.setText(dialog.getString(R.string.auto_pause_after_seconds, new Object[]{Integer.valueOf(dialog.selectedValue * 10)}));
                                    return;
                                }
                                return;
                            } else if (titleView != null) {
                                SeekBarDialog dialog = SeekBarDialog.this;
                                // Stop shows selectedValue unscaled, the minute count that matches
                                // its initial title.
                                titleView.setText(dialog.getString(R.string.auto_stop_after_seconds, new Object[]{Integer.valueOf(dialog.selectedValue)}));
                                return;
                            } else {
                                return;
                            }
                        default:
                            return;
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                }
            });
        }
    }

    /**
     * Clearing the cache after the parent teardown drops the View references it held once the view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }
}
