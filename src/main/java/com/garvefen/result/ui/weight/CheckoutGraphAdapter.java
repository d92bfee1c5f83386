/*
 * Binds one summary graph per GraphDataBean item, made of a name, a high text, an average text and
 * a line chart. convert picks the text format by comparing the item's data name with localized
 * strings: frequency values are truncated to integers, speed values are converted into the
 * preferred unit, and other values are shown to two digits. For a non-empty sample list it builds
 * y-axis labels with convert$getCurrentScaleY and a line color with convert$getLineColor, then
 * passes both to ResultLineView and ResultLineChartView. An empty list hides the line view
 * instead. The speed unit preference and MotionStateMachine's device type are read from shared
 * singletons each time an item is bound.
 */
package com.garvefen.result.ui.weight;

import android.content.Context;
import android.graphics.Color;

import com.garvefen.base.ext.UIKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.base.util.LOG;
import com.garvefen.base.util.SpeedConversion;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData;
import com.garvefen.result.R;
import com.garvefen.result.data.event.GraphDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.base.ext.ExtKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Every row inflates result_item_graph_view, and the row's items come from the list passed to the
 * constructor.
 */
public final class CheckoutGraphAdapter extends BaseQuickAdapter<GraphDataBean, BaseViewHolder> {
    public CheckoutGraphAdapter(List<GraphDataBean> list) {
        super(R.layout.result_item_graph_view, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    /**
     * Builds the y-axis labels for one item by appending the unit first, then value labels from
     * lowest to highest, where the stepped scales end with a blank top slot. It returns a reversed
     * mutable copy, so the top label comes first and the unit comes last.
     */
    private static final List<String> convert$getCurrentScaleY(BaseViewHolder baseViewHolder, GraphDataBean graphDataBean) {
        ArrayList arrayList = new ArrayList();
        String dataName = graphDataBean.getDataName();
        if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.speed))) {
            arrayList.add(ExtKt.getPreference().getSpeedUnit());
            int i1;
            String q = ExtKt.getPreference().getSpeedUnit();
            // Sets the speed scale step to 2 for m/s, 5 for km/h and 1 for any other unit,
            // including /500m, where it multiplies the pace minutes.
            if (Intrinsics.areEqual(q, "m/s")) {
                i1 = 2;
            } else if (Intrinsics.areEqual(q, "km/h")) {
                i1 = 5;
            } else i1 = 1;
            int count = 0;
            // For /500m the scale counts whole minutes of pace: the lowest positive speed is
            // converted, and the minutes before the colon become the count, so a pace of 2:30
            // gives a count of 2. Zero and negative samples are left out so they cannot become the
            // minimum.
            if (Intrinsics.areEqual(ExtKt.getPreference().getSpeedUnit(), "/500m")) {
                // only positive speeds count for the pace scale
                Collection<Double> positiveSpeeds = new ArrayList<>();
                for (Double speed : graphDataBean.getList()) {
                    if (speed.doubleValue() > 0.0) {
                        positiveSpeeds.add(speed);
                    }
                }
                Double speedBound = CollectionsKt.minOrNull(positiveSpeeds);
                String s = SpeedConversion.INSTANCE.ms2SpeedUnit(speedBound != null ? speedBound.doubleValue() : 0.0d, ExtKt.getPreference().getSpeedUnit());
                s = s.substring(0, StringsKt.indexOf(s, ":", 0, false));
                Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // A minutes part of "--", or one containing a comma, leaves the count at 0, so no
                // pace labels are added.
                if (!Intrinsics.areEqual(s, "--")) {
                    boolean hasComma = StringsKt.contains(s, ",", false);
                    if (!hasComma) {
                        if (hasComma)
                            throw new NoWhenBranchMatchedException();
                        count = Integer.parseInt(s);
                    }
                }
            } else {
                // For other units the converted maximum is divided by the step and truncated, so
                // 23.4 km/h with a step of 5 gives a count of 4.
                count = (int) (Double.parseDouble(SpeedConversion.INSTANCE.ms2SpeedUnit(graphDataBean.getMax(), ExtKt.getPreference().getSpeedUnit())) / i1);
            }
            // Pace labels are added from the count down to 1, so a count of 2 adds "2:00" and then
            // "1:00". After the final reversal they read 1:00, 2:00, /500m.
            if (Intrinsics.areEqual(ExtKt.getPreference().getSpeedUnit(), "/500m")) {
                while (count > 0) {
                    arrayList.add((i1 * count) + ":00");
                    count--;
                }
            } else {
                // Adds one label for each multiple of the step up to the count, plus a blank top
                // slot. A count of 4 at step 5 adds 5, 10, 15, 20 and " ", which reverses to " ",
                // 20, 15, 10, 5 and the unit. A count of 0 adds only the blank.
                int i2 = count + 1;
                int i3 = 1;
                if (i3 <= i2) {
                    while (true) {
                        if (i3 == i2) {
                            arrayList.add(" ");
                        } else {
                            arrayList.add(String.valueOf(i1 * i3));
                        }
                        if (i3 == i2)
                            break;
                        i3++;
                    }
                }
            }
        } else if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.heart_rate))) {
            arrayList.add("bpm");
            List<Double> list = graphDataBean.getList();
            Double maxValue = CollectionsKt.maxOrNull(list);
            Number roundedMin = null;
            // The maximum and minimum are truncated to multiples of ten, so 156 becomes 150 and 92
            // becomes 90.
            Integer roundedMax = maxValue != null ? Integer.valueOf(((int) (maxValue / 10)) * 10) : null;
            Double minValue = CollectionsKt.minOrNull(list);
            if (minValue != null) {
                roundedMin = Integer.valueOf(((int) (minValue / 10)) * 10);
            }
            if (roundedMax != null) {
                int intValue = roundedMax.intValue();
                if (roundedMin != null) {
                    int intValue2 = roundedMin.intValue();
                    // When both bounds round to the same ten, only that value and a blank slot are
                    // added.
                    if (intValue == intValue2) {
                        arrayList.add(String.valueOf(intValue));
                        arrayList.add(" ");
                    } else {
                        arrayList.add(String.valueOf(intValue2));
                        // The middle label is the mean of the two rounded bounds, again truncated
                        // to tens: (90 + 150) / 20 * 10 = 120. That gives bpm, 90, 120, 150 and a
                        // blank before the reversal.
                        arrayList.add(String.valueOf(((intValue2 + intValue) / 20) * 10));
                        arrayList.add(String.valueOf(intValue));
                        arrayList.add(" ");
                    }
                }
            }

        } else if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.lower_resistance))) {
            // Resistance, inclination and any unmatched name each get a single "0" label and no
            // unit entry.
            arrayList.add("0");
        } else if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.lower_frequency))) {
            // device types: 0 rowing machine, 2 elliptical machine, 3 treadmill
            int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
            // The unit label is spm for device types 0 and 3 and rpm for any other type.
            arrayList.add(deviceType != 0 && MotionStateMachine.INSTANCE.getDeviceType() != 3 ? "rpm" : "spm");
            int deviceType2 = MotionStateMachine.INSTANCE.getDeviceType();
            // Device types 0 and 2 use a step of 15, and all other types use 30.
            int i4 = (deviceType2 == 0 || deviceType2 == 2) ? 1 : 0;
            int i5 = i4 != 0 ? 15 : 30;
            // The number of slots is the truncated maximum divided by the step, plus one blank top
            // slot. A maximum of 62 at step 15 gives 5 slots, which adds 15, 30, 45, 60 and " ".
            int i6 = ((int) (graphDataBean.getMax() / i5)) + 1;
            if (1 <= i6) {
                int i7 = 1;
                while (true) {
                    if (i7 == i6) {
                        arrayList.add(" ");
                    } else {
                        arrayList.add(String.valueOf(i5 * i7));
                    }
                    if (i7 == i6)
                        break;
                    i7++;
                }
            }

        } else if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.inclination))) {
            arrayList.add("0");
        } else {
            arrayList.add("0");
        }
        // Reversing moves the unit, which was added first, to the end and puts the highest label
        // at the front.
        return CollectionsKt.toMutableList(CollectionsKt.reversed(arrayList));
    }

    /**
     * Chooses the line color from the data name. Frequency, speed and heart rate each have their
     * own color, inclination and resistance share one, and any other name falls back to the
     * heart-rate color.
     */
    private static final int convert$getLineColor(GraphDataBean graphDataBean, BaseViewHolder baseViewHolder) {
        String dataName = graphDataBean.getDataName();
        return Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.lower_frequency)) ? com.garvefen.base.ext.ExtKt.getColor(R.color.result_freq_line) : Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.speed)) ? com.garvefen.base.ext.ExtKt.getColor(R.color.result_speed_line) : Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.heart_rate)) ? com.garvefen.base.ext.ExtKt.getColor(R.color.result_heart_line) : (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.inclination)) || Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.lower_resistance))) ? com.garvefen.base.ext.ExtKt.getColor(R.color.result_resistance_line) : com.garvefen.base.ext.ExtKt.getColor(R.color.result_heart_line);
    }

    /**
     * The name and both summary texts are set before the chart branch, so a row with no samples
     * still shows them.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, GraphDataBean graphDataBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(graphDataBean, "item");
        baseViewHolder.setText(R.id.tv_data_name, graphDataBean.getDataName());
        String dataName = graphDataBean.getDataName();
        if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.lower_frequency))) {
            // The frequency maximum and mean are truncated to whole numbers before the unit is
            // appended.
            baseViewHolder.setText(R.id.tv_max, com.garvefen.base.ext.ExtKt.getString(R.string.high) + ": " + ((int) graphDataBean.getMax()) + graphDataBean.getDataUnit());
            baseViewHolder.setText(R.id.tv_average, com.garvefen.base.ext.ExtKt.getString(R.string.average) + ": " + ((int) graphDataBean.getMean()) + graphDataBean.getDataUnit());
        } else if (Intrinsics.areEqual(dataName, baseViewHolder.itemView.getContext().getString(R.string.speed))) {
            LOG.INSTANCE.I("123", "speed  unit=" + graphDataBean.getDataUnit() + "   max=" + graphDataBean.getMax() + "   mean=" + graphDataBean.getMean());
            String maxLabel = com.garvefen.base.ext.ExtKt.getString(R.string.high);
            SpeedConversion speedConversion = SpeedConversion.INSTANCE;
            // Speed values are rounded to two digits before being converted into the item's unit.
            double digits = SportStateMachineToolKt.get2Digits(graphDataBean.getMax());
            String dataUnit = graphDataBean.getDataUnit();
            String ms2SpeedUnit = speedConversion.ms2SpeedUnit(digits, dataUnit);
            // For km/h the converted string is parsed back into a number and reformatted to two
            // decimals, which needs ms2SpeedUnit to return a plain number for that unit.
            if (Intrinsics.areEqual(graphDataBean.getDataUnit(), "km/h")) {
                ms2SpeedUnit = UIKt.format(ExtKt.formatNumber(Double.valueOf(Double.parseDouble(ms2SpeedUnit))), 2);
            }
            // The km/h unit text is replaced with the context's speed unit label, and any other
            // unit is appended as given.
            if (Intrinsics.areEqual(dataUnit, "km/h")) {
                Context context = baseViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                dataUnit = ExtKt.getSpeedUnit(context);
            }
            baseViewHolder.setText(R.id.tv_max, (maxLabel + ": ") + ms2SpeedUnit + dataUnit);
            String averageLabel = com.garvefen.base.ext.ExtKt.getString(R.string.average);
            // The average goes through the same rounding, conversion, reformatting and unit
            // replacement as the maximum.
            String ms2SpeedUnit2 = speedConversion.ms2SpeedUnit(SportStateMachineToolKt.get2Digits(graphDataBean.getMean()), graphDataBean.getDataUnit());
            if (Intrinsics.areEqual(graphDataBean.getDataUnit(), "km/h")) {
                ms2SpeedUnit2 = UIKt.format(ExtKt.formatNumber(Double.valueOf(Double.parseDouble(ms2SpeedUnit2))), 2);
            }
            String dataUnit2 = graphDataBean.getDataUnit();
            if (Intrinsics.areEqual(dataUnit2, "km/h")) {
                Context context2 = baseViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
                dataUnit2 = ExtKt.getSpeedUnit(context2);
            }

            baseViewHolder.setText(R.id.tv_average, (averageLabel + ": ") + ms2SpeedUnit2 + dataUnit2);
        } else {
            // Every other data name shows its maximum and mean rounded to two digits, followed by
            // the unit.
            baseViewHolder.setText(R.id.tv_max, com.garvefen.base.ext.ExtKt.getString(R.string.high) + ": " + SportStateMachineToolKt.get2Digits(graphDataBean.getMax()) + graphDataBean.getDataUnit());
            baseViewHolder.setText(R.id.tv_average, com.garvefen.base.ext.ExtKt.getString(R.string.average) + ": " + SportStateMachineToolKt.get2Digits(graphDataBean.getMean()) + graphDataBean.getDataUnit());

        }
        // Axis labels and chart data are built only when there are samples, which also means the
        // heart-rate branch of convert$getCurrentScaleY always finds a maximum and a minimum.
        if (!graphDataBean.getList().isEmpty()) {
            List<String> convert$getCurrentScaleY = convert$getCurrentScaleY(baseViewHolder, graphDataBean);
            // This list is passed as the fourth argument to setViewDataColor and is left empty.
            ArrayList<String> arrayList = new ArrayList<>();
            // Packs the name, mean, maximum and sample list into the data object that
            // ResultLineView receives.
            SettleAccountsData settleAccountsData = new SettleAccountsData(graphDataBean.getDataName(), graphDataBean.getMean(), graphDataBean.getMax(), TypeIntrinsics.asMutableList(graphDataBean.getList()));
            int convert$getLineColor = convert$getLineColor(graphDataBean, baseViewHolder);
            // A fixed color parsed from a hex string is passed as the second color, next to the
            // line color.
            int parseColor = Color.parseColor("#8DFF6B4A");
            LOG lOG = LOG.INSTANCE;
            lOG.I("123", "yList=" + convert$getCurrentScaleY + "  data=" + settleAccountsData);
            lOG.I("123", "item=" + graphDataBean);
            ((ResultLineView) baseViewHolder.itemView.findViewById(R.id.result_line_view))
                    .setViewDataColor(convert$getLineColor, parseColor, convert$getCurrentScaleY, arrayList, settleAccountsData);
            ((ResultLineChartView) baseViewHolder.itemView.findViewById(R.id.result_line_chart_view)).setData(convert$getLineColor, graphDataBean);
        } else {
            // With no samples the line view is hidden, and ResultLineChartView is given no data in
            // this branch.
            ResultLineView resultLineView = (ResultLineView) baseViewHolder.itemView.findViewById(R.id.result_line_view);
            Intrinsics.checkNotNullExpressionValue(resultLineView, "holder.itemView.result_line_view");
            ViewExtendsKt.gone(resultLineView);
        }
    }
}
