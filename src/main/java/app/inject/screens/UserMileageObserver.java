/*
 * Fills the user screen's summary with total distance, duration, sport days and record count when
 * a Resource with status ordinal 0 arrives; any other status leaves the views untouched. The data
 * is read from the resource separately for each view, and each view has its own null handling.
 */
package app.inject.screens;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.data.response.Resource;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.data.api.response.TotalMileageResponse;
import com.jalmezo.sport.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserMileageObserver implements Observer {
    public final UserFragment fragment;

    public UserMileageObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() == 0) {
            TextView tvOverview = this.fragment.getBinding().tvOverview;
            TotalMileageResponse totalMileageResponse = (TotalMileageResponse) resource.getData();
            // Missing data shows as 0.0, converted by toDistanceUnit and passed to UIKt.format
            // with 1. The unit label beside it comes from the fragment's context, so the fragment
            // must be attached or requireContext throws.
            tvOverview.setText(UIKt.format(ExtKt.toDistanceUnit(Double.valueOf(totalMileageResponse == null ? 0.0d : totalMileageResponse.getDistance())), 1));
            TextView tvOverviewUnit = this.fragment.getBinding().tvOverviewUnit;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            tvOverviewUnit.setText(ExtKt.getDistanceUnit(requireContext));
            TextView tvDuration = this.fragment.getBinding().tvDuration;
            TotalMileageResponse durationData = (TotalMileageResponse) resource.getData();
            // With null data, String.valueOf receives null, so the duration view and the days view
            // below show the literal text null.
            tvDuration.setText(String.valueOf(durationData != null ? com.garvefen.base.ext.ExtKt.toHour(durationData.getDuration()) : null));
            TextView tvOverviewDay = this.fragment.getBinding().tvOverviewDay;
            TotalMileageResponse daysData = (TotalMileageResponse) resource.getData();
            tvOverviewDay.setText(String.valueOf(daysData != null ? Integer.valueOf(daysData.getSport_days()) : null));
            TextView tvSportFrequency = this.fragment.getBinding().tvSportFrequency;
            TotalMileageResponse frequencyData = (TotalMileageResponse) resource.getData();
            // Frequency instead passes null straight to setText, which a TextView shows as empty
            // text.
            tvSportFrequency.setText(frequencyData != null ? Integer.valueOf(frequencyData.getRecord_times()).toString() : null);
        }
    }
}
