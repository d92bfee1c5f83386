/*
 * Turns a list of workout options into display text and a summary for a create-workout request,
 * based on the device type read from preferences. buildDescription walks the list and branches on
 * each option's type (distance, time, stroke, easy), then on device type 0 to 3. In each branch it
 * copies values from the option's options map into typed fields, fills the display fields, appends
 * one sentence to a running description and adds a weighted amount to an estimated duration. It
 * calls getTypeFactor for the weight and describeOption for each target phrase. If a request is
 * passed, it then receives the list, the text, the duration, a level from 1 to 5 and the option
 * count.
 */
package app.sport.workout;

import android.app.Application;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum;

import app.common.UnitFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless singleton: everything buildDescription accumulates lives in local variables, so calls
 * do not share state through this class.
 */
public final class WorkoutDescriptionBuilder {
    /**
     * The single shared instance, used in place of static methods.
     */
    public static final WorkoutDescriptionBuilder INSTANCE = new WorkoutDescriptionBuilder();

    // Weight of one unit of the given workout type when estimating the duration on the current device
    public final double getTypeFactor(String type) {
        // Starts at 1.0, so time, easy and any other type add their raw value unchanged. Only
        // distance and stroke are rescaled.
        double factor = 1.0;
        if (Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.DISTANCE.getType())) {
            // Read from preferences on every call, so the factor follows the current setting
            // rather than one cached when the object was built.
            int deviceType = ExtKt.getPreference().getDeviceType();
            if (deviceType != 0) {
                // Nested ternary traced case by case: device 1 gives 0.2, 2 gives 0.8, 3 gives
                // 0.6, and any other nonzero value falls back to 1.0. For example, a distance of
                // 1000 on device 1 adds 200 to the duration.
                factor = deviceType != 1 ? deviceType != 2 ? deviceType != 3 ? 1.0 : 0.6d : 0.8d : 0.2d;
            } else {
                // Device 0 uses 0.36, so a distance of 2000 contributes (int)(2000 * 0.36) = 720
                // to the duration estimate.
                factor = 0.36d;
            }
        } else if (Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.STROKE.getType())) {
            // Strokes use 3.0 whatever the device, so 100 strokes add 300 to the duration.
            factor = 3.0d;
        }
        return factor;
    }

    /**
     * Formats one target value, such as spm, resistance, rpm, incline or speed, by choosing a
     * string resource for the type and passing the map's value as its single format argument. The
     * callers add the result to the at-and-joined list in each sentence.
     */
    public final String describeOption(HashMap<String, Number> itemOption, String type) {
        Application application = common.util.BikeSportHelper.getApp();
        // Maps the type to a format resource. Only the five listed types have one, and anything
        // else yields 0, which is not a valid resource id, so callers must pass one of those five.
        int resId = Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.SPM.getType()) ? R.string.workout_desc_spm : Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.RESISTANCE_PERCENTAGE.getType()) ? R.string.workout_desc_resistance : Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.RPM.getType()) ? R.string.workout_desc_rpm : Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.INCLINE.getType()) ? R.string.workout_desc_incline : Intrinsics.areEqual((Object) type, (Object) WorkoutTypeEnum.SPEED.getType()) ? R.string.workout_desc_speed : 0;
        // A missing key is formatted as 0 instead of failing, though every caller in
        // buildDescription checks that the key is present before calling.
        Number number = itemOption.get(type);
        if (number == null) {
            number = 0;
        }
        // The value is passed as it is stored, so a Double speed reaches the format string as a
        // Double and an Integer as an Integer.
        String string = application.getString(resId, new Object[]{number});
        // Kotlin's null check on the platform call: it throws if getString returned null and
        // otherwise returns the formatted text unchanged.
        Intrinsics.checkNotNullExpressionValue((Object) string, "getApp().getString(when(…0\n        },map[type]?:0)");
        return string;
    }

    // Fills title, subtitle and values of every option and builds the introduction, duration and level of the request.
    // Device types: 0 rowing machine, 1 bike, 2 elliptical machine, 3 treadmill.
    public final void buildDescription(List<OptionTypeBean> data, CreateWorkoutRequest request) {
        // Enum constants used by several branches are taken once up front; the constants each
        // branch needs alone are taken inside that branch.
        WorkoutTypeEnum distanceType = WorkoutTypeEnum.DISTANCE;
        WorkoutTypeEnum strokeType = WorkoutTypeEnum.STROKE;
        WorkoutTypeEnum rpmType = WorkoutTypeEnum.RPM;
        WorkoutTypeEnum resistanceType = WorkoutTypeEnum.RESISTANCE_PERCENTAGE;
        // Throws if data is null. The request may be null, in which case only the options
        // themselves are updated.
        Intrinsics.checkNotNullParameter(data, "data");
        // Options are handled in list order, and that order decides the order of lines in the
        // final description.
        Iterator<OptionTypeBean> iterator = data.iterator();
        // Running text of the whole workout. Each handled branch builds on the current value and
        // reassigns it, adding one sentence that ends with a period and a newline.
        String description = "";
        // Sum over all options of the option's value times getTypeFactor, with each product
        // truncated to int before it is added.
        int duration = 0;
        // Boxed zero used as the fallback whenever a map entry is missing, so typed fields are set
        // to 0 rather than left null.
        Integer num = 0;
        while (iterator.hasNext()) {
            OptionTypeBean option = iterator.next();
            // Target phrases for the current option only, built by describeOption and later joined
            // with the localized and-word. A fresh list per option keeps one option's targets out
            // of the next option's sentence.
            ArrayList describesData = new ArrayList();
            String type = option.getType();
            // Assigned on every path through the branches below and written to the option at the
            // end of each iteration.
            String subtitle;
            if (Intrinsics.areEqual((Object) type, (Object) distanceType.getType())) {
                // Device type is read again for each option and again inside getTypeFactor. Both
                // reads go to the same preference.
                int deviceType = ExtKt.getPreference().getDeviceType();
                if (deviceType == 0) {
                    Number number = option.getOptions().get(distanceType.getType());
                    // The stored value is truncated to an int, so a distance of 2.7 becomes 2 in
                    // the typed field, while the map keeps 2.7.
                    option.setDistance(number != null ? Integer.valueOf(number.intValue()) : num);
                    HashMap<String, Number> options = option.getOptions();
                    WorkoutTypeEnum spmType = WorkoutTypeEnum.SPM;
                    Number spmNumber = options.get(spmType.getType());
                    // The spm field is filled from the map here, before the subtitle check below
                    // reads it.
                    option.setSpm(spmNumber != null ? Integer.valueOf(spmNumber.intValue()) : num);
                    String spmText = null;
                    // Because of the fallback above, the field is never null here. Only a positive
                    // spm is shown as a number; 0 or a negative value falls through to the
                    // no-limit text.
                    if (option.getSpm() != null) {
                        Integer spm = option.getSpm();
                        Intrinsics.checkNotNull(spm);
                        if (spm.intValue() > 0) {
                            spmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_spm) + ':' + option.getSpm();
                        }
                    }
                    if (spmText == null) {
                        spmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_spm) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                    }
                    // Single-part subtitle for this device: only the spm text, with nothing added
                    // before it.
                    subtitle = new StringBuilder().append("").append(spmText).toString();
                    // Same positive-only rule as the subtitle, so an spm of 0 adds no at-phrase to
                    // the sentence.
                    if (option.getOptions().get(spmType.getType()) != null && ((Number) option.getOptions().get(spmType.getType())).intValue() > 0) {
                        describesData.add(describeOption(option.getOptions(), spmType.getType()));
                    }
                    // Device 0 distance factor is 0.36, so a distance of 2000 adds 720.
                    double typeFactor = getTypeFactor(distanceType.getType());
                    Number number3 = option.getOptions().get(distanceType.getType());
                    // Uses the map value again rather than the truncated field, then truncates the
                    // product: 1500 * 0.36 = 540.
                    duration += (int) ((number3 != null ? number3.intValue() : 0) * typeFactor);
                    // Starts from the text so far and appends this device's verb phrase for the
                    // distance.
                    StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_row)).append(' ');
                    Number number4 = option.getOptions().get(distanceType.getType());
                    // A missing distance becomes 0 before conversion, so the sentence still shows
                    // a number.
                    if (number4 == null) {
                        number4 = num;
                    }
                    Intrinsics.checkNotNullExpressionValue((Object) number4, "option.options[WorkoutTypeEnum.DISTANCE.type] ?: 0");
                    // The distance is converted to the display unit, formatted with 2 (going by
                    // the other uses, two decimals), and followed by the unit and a space so that
                    // the optional at-phrase can follow.
                    String text = sb.append(UIKt.format(ExtKt.toDistanceUnit(number4), 2)).append(UnitFormatter.getDistanceUnit$default(UnitFormatter.INSTANCE, null, 1)).append(' ').toString();
                    if (!describesData.isEmpty()) {
                        // joinToString receives separator " and " (localized and-word padded with
                        // spaces), empty prefix and postfix, limit -1 (no truncation) and a null
                        // transform. Two phrases A and B thus give "at A and B" after the
                        // distance.
                        text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                    }
                    // Replaces the running description with text that already includes all earlier
                    // sentences plus this one, ending in ".\n".
                    description = text + ".\n";
                } else if (deviceType == 1) {
                    // Device 1 reads the same distance and fills two targets, rpm and resistance,
                    // instead of spm.
                    Number number = option.getOptions().get(distanceType.getType());
                    option.setDistance(number != null ? Integer.valueOf(number.intValue()) : num);
                    Number rpmNumber = option.getOptions().get(rpmType.getType());
                    option.setRpm(rpmNumber != null ? Integer.valueOf(rpmNumber.intValue()) : num);
                    Number resistanceNumber = option.getOptions().get(resistanceType.getType());
                    // Resistance is kept as an int percentage; a missing entry becomes 0 and is
                    // later shown as no limit.
                    option.setResistance_percentage(resistanceNumber != null ? Integer.valueOf(resistanceNumber.intValue()) : num);
                    String resistanceText = null;
                    if (option.getResistance_percentage() != null) {
                        Integer resistance_percentage = option.getResistance_percentage();
                        Intrinsics.checkNotNull(resistance_percentage);
                        if (resistance_percentage.intValue() > 0) {
                            // A positive resistance is shown followed by a percent sign and two
                            // spaces, which separate it from the rpm text appended after it.
                            resistanceText = com.garvefen.base.ext.ExtKt.getString(R.string.resistance) + ':' + option.getResistance_percentage() + "%  ";
                        }
                    }
                    if (resistanceText == null) {
                        // Non-positive resistance shows the no-limit text with no trailing space,
                        // so the rpm text follows it directly.
                        resistanceText = com.garvefen.base.ext.ExtKt.getString(R.string.resistance) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                    }
                    // The subtitle is built in two parts: resistance first, then rpm.
                    StringBuilder subtitleBuilder = new StringBuilder(new StringBuilder().append("").append(resistanceText).toString());
                    String rpmText = null;
                    if (option.getRpm() != null) {
                        Integer rpm = option.getRpm();
                        Intrinsics.checkNotNull(rpm);
                        if (rpm.intValue() > 0) {
                            // A positive rpm gets one trailing space.
                            rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + option.getRpm() + ' ';
                        }
                    }
                    if (rpmText == null) {
                        rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                    }
                    // With resistance 40 and rpm 60 the subtitle reads: resistance label, colon,
                    // "40%", two spaces, rpm label, colon, "60", space.
                    subtitle = subtitleBuilder.append(rpmText).toString();
                    // In the sentence resistance is listed before rpm, matching the subtitle
                    // order; each appears only when positive.
                    if (option.getOptions().get(resistanceType.getType()) != null && ((Number) option.getOptions().get(resistanceType.getType())).intValue() > 0) {
                        describesData.add(describeOption(option.getOptions(), resistanceType.getType()));
                    }
                    if (option.getOptions().get(rpmType.getType()) != null && ((Number) option.getOptions().get(rpmType.getType())).intValue() > 0) {
                        describesData.add(describeOption(option.getOptions(), rpmType.getType()));
                    }
                    // Device 1 factor is 0.2, so a distance of 5000 adds 1000.
                    double typeFactor = getTypeFactor(distanceType.getType());
                    Number number3 = option.getOptions().get(distanceType.getType());
                    duration += (int) ((number3 != null ? number3.intValue() : 0) * typeFactor);
                    // Device 1 uses the ride phrase instead of the row phrase.
                    StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_ride)).append(' ');
                    Number number4 = option.getOptions().get(distanceType.getType());
                    if (number4 == null) {
                        number4 = num;
                    }
                    Intrinsics.checkNotNullExpressionValue((Object) number4, "option.options[WorkoutTypeEnum.DISTANCE.type] ?: 0");
                    // No space is appended after the unit here, unlike the other distance
                    // branches, so the at-word follows the unit directly.
                    String text = sb.append(UIKt.format(ExtKt.toDistanceUnit(number4), 2)).append(UnitFormatter.getDistanceUnit$default(UnitFormatter.INSTANCE, null, 1)).toString();
                    if (!describesData.isEmpty()) {
                        text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                    }
                    // One more sentence added to the running description.
                    description = text + ".\n";
                } else if (deviceType == 2) {
                    // Device 2 follows the same steps as device 1: rpm and resistance targets and
                    // the ride phrase.
                    Number number = option.getOptions().get(distanceType.getType());
                    option.setDistance(number != null ? Integer.valueOf(number.intValue()) : num);
                    Number rpmNumber = option.getOptions().get(rpmType.getType());
                    option.setRpm(rpmNumber != null ? Integer.valueOf(rpmNumber.intValue()) : num);
                    Number resistanceNumber = option.getOptions().get(resistanceType.getType());
                    option.setResistance_percentage(resistanceNumber != null ? Integer.valueOf(resistanceNumber.intValue()) : num);
                    String resistanceText = null;
                    if (option.getResistance_percentage() != null) {
                        Integer resistance_percentage = option.getResistance_percentage();
                        Intrinsics.checkNotNull(resistance_percentage);
                        if (resistance_percentage.intValue() > 0) {
                            // Same format as device 1: a positive resistance with a percent sign
                            // and two spaces.
                            resistanceText = com.garvefen.base.ext.ExtKt.getString(R.string.resistance) + ':' + option.getResistance_percentage() + "%  ";
                        }
                    }
                    if (resistanceText == null) {
                        resistanceText = com.garvefen.base.ext.ExtKt.getString(R.string.resistance) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                    }
                    // Subtitle order is again resistance then rpm.
                    StringBuilder subtitleBuilder = new StringBuilder(new StringBuilder().append("").append(resistanceText).toString());
                    String rpmText = null;
                    if (option.getRpm() != null) {
                        Integer rpm = option.getRpm();
                        Intrinsics.checkNotNull(rpm);
                        if (rpm.intValue() > 0) {
                            rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + option.getRpm() + ' ';
                        }
                    }
                    if (rpmText == null) {
                        rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                    }
                    subtitle = subtitleBuilder.append(rpmText).toString();
                    // Only positive resistance and rpm values produce target phrases.
                    if (option.getOptions().get(resistanceType.getType()) != null && ((Number) option.getOptions().get(resistanceType.getType())).intValue() > 0) {
                        describesData.add(describeOption(option.getOptions(), resistanceType.getType()));
                    }
                    if (option.getOptions().get(rpmType.getType()) != null && ((Number) option.getOptions().get(rpmType.getType())).intValue() > 0) {
                        describesData.add(describeOption(option.getOptions(), rpmType.getType()));
                    }
                    // Device 2 factor is 0.8, so a distance of 5000 adds 4000.
                    double typeFactor = getTypeFactor(distanceType.getType());
                    Number number3 = option.getOptions().get(distanceType.getType());
                    duration += (int) ((number3 != null ? number3.intValue() : 0) * typeFactor);
                    StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_ride)).append(' ');
                    Number number4 = option.getOptions().get(distanceType.getType());
                    if (number4 == null) {
                        number4 = num;
                    }
                    Intrinsics.checkNotNullExpressionValue((Object) number4, "option.options[WorkoutTypeEnum.DISTANCE.type] ?: 0");
                    // Here a space follows the unit before the optional at-phrase.
                    String text = sb.append(UIKt.format(ExtKt.toDistanceUnit(number4), 2)).append(UnitFormatter.getDistanceUnit$default(UnitFormatter.INSTANCE, null, 1)).append(' ').toString();
                    if (!describesData.isEmpty()) {
                        text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                    }
                    description = text + ".\n";
                } else if (deviceType == 3) {
                    // Device 3 uses speed and incline as its targets and the run phrase.
                    Number number = option.getOptions().get(distanceType.getType());
                    option.setDistance(number != null ? Integer.valueOf(number.intValue()) : num);
                    HashMap<String, Number> options = option.getOptions();
                    WorkoutTypeEnum speedType = WorkoutTypeEnum.SPEED;
                    Number speedNumber = options.get(speedType.getType());
                    // Speed is kept as a double, unlike the other targets, so fractional speeds
                    // survive in the typed field.
                    option.setSpeed(speedNumber != null ? Double.valueOf(speedNumber.doubleValue()) : Double.valueOf(0.0));
                    HashMap<String, Number> options1 = option.getOptions();
                    WorkoutTypeEnum inclineType = WorkoutTypeEnum.INCLINE;
                    Number inclineNumber = options1.get(inclineType.getType());
                    // Incline is truncated to an int; a missing entry becomes 0.
                    option.setIncline(inclineNumber != null ? Integer.valueOf(inclineNumber.intValue()) : num);
                    String inclineText = null;
                    if (option.getIncline() != null) {
                        Integer incline = option.getIncline();
                        Intrinsics.checkNotNull(incline);
                        // The cut-off for incline is above -10, not above 0, so 0 and negative
                        // inclines down to -9 are shown as numbers. Only -10 or lower is shown as
                        // no limit.
                        if (incline.intValue() > -10) {
                            inclineText = com.garvefen.base.ext.ExtKt.getString(R.string.inclination) + ':' + option.getIncline() + "  ";
                        }
                    }
                    if (inclineText == null) {
                        // The no-limit incline text ends with a space, so the speed text that
                        // follows is separated from it.
                        StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.inclination)).append(':');
                        inclineText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                    }
                    StringBuilder subtitleBuilder = new StringBuilder(new StringBuilder().append("").append(inclineText).toString());
                    String speedText = null;
                    if (option.getSpeed() != null) {
                        Double speed = option.getSpeed();
                        Intrinsics.checkNotNull(speed);
                        if (speed.doubleValue() > 0.0d) {
                            // The speed unit from preferences is appended right after the number
                            // with no space, followed by one space.
                            speedText = com.garvefen.base.ext.ExtKt.getString(R.string.speed) + ':' + option.getSpeed() + ExtKt.getPreference().getSpeedUnit() + ' ';
                        }
                    }
                    if (speedText == null) {
                        speedText = com.garvefen.base.ext.ExtKt.getString(R.string.speed) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                    }
                    // Subtitle order for device 3 is incline then speed.
                    subtitle = subtitleBuilder.append(speedText).toString();
                    // Checks the map, not the field. A missing incline sets the field to 0, so the
                    // subtitle shows 0, yet no incline phrase is added to the sentence.
                    if (option.getOptions().get(inclineType.getType()) != null && ((Number) option.getOptions().get(inclineType.getType())).intValue() > -10) {
                        describesData.add(describeOption(option.getOptions(), inclineType.getType()));
                    }
                    // The map value is truncated to int before the comparison.
                    if (option.getOptions().get(speedType.getType()) != null && ((Number) option.getOptions().get(speedType.getType())).intValue() > 0) {
                        // describeOption formats only the number, so the preference speed unit is
                        // added after it with a space.
                        describesData.add(describeOption(option.getOptions(), speedType.getType()) + " " + ExtKt.getPreference().getSpeedUnit());
                    }
                    // Device 3 factor is 0.6, so a distance of 5000 adds 3000.
                    double typeFactor = getTypeFactor(distanceType.getType());
                    Number number3 = option.getOptions().get(distanceType.getType());
                    duration += (int) ((number3 != null ? number3.intValue() : 0) * typeFactor);
                    // Device 3 uses the run phrase.
                    StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_run)).append(' ');
                    Number number4 = option.getOptions().get(distanceType.getType());
                    if (number4 == null) {
                        number4 = num;
                    }
                    Intrinsics.checkNotNullExpressionValue((Object) number4, "option.options[WorkoutTypeEnum.DISTANCE.type] ?: 0");
                    // Formatting matches devices 0 and 2: converted distance, unit, then a space.
                    String text = sb.append(UIKt.format(ExtKt.toDistanceUnit(number4), 2)).append(UnitFormatter.getDistanceUnit$default(UnitFormatter.INSTANCE, null, 1)).append(' ').toString();
                    if (!describesData.isEmpty()) {
                        text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                    }
                    description = text + ".\n";
                } else {
                    // Any other device type leaves the subtitle empty and adds nothing to the
                    // description or the duration, but the title code below still runs on whatever
                    // the distance field already holds.
                    subtitle = "";
                }
                // Builds the distance text shared by the title and valueDesc, from the truncated
                // int field rather than the map value.
                StringBuilder sb = new StringBuilder();
                Integer distance = option.getDistance();
                // A null distance field, possible only on the unhandled device path, is treated as
                // 0.0.
                double distanceValue = distance != null ? distance.intValue() : 0.0;
                // Unlike the sentence, this text puts a space between the number and the unit.
                sb.append(UIKt.format(ExtKt.toDistanceUnit(Double.valueOf(distanceValue)), 2)).append(' ');
                Application application = common.util.BikeSportHelper.getApp();
                Intrinsics.checkNotNullExpressionValue((Object) application, "getApp()");
                String distanceText = sb.append(UnitFormatter.getDistanceUnit(application)).toString();
                // The title is the localized distance label, " : ", then the converted distance
                // with its unit.
                option.setTitle(com.garvefen.base.ext.ExtKt.getString(R.string.distance) + " : " + distanceText);
                Integer distance2 = option.getDistance();
                if (distance2 == null) {
                    // The fallback keeps currentValue non-null.
                    distance2 = num;
                }
                // currentValue holds the raw int distance as entered, not the converted display
                // value.
                option.setCurrentValue(distance2);
                // valueDesc repeats the formatted distance text used in the title.
                option.setValueDesc(String.valueOf(distanceText));
                // The distance icon is resolved through the skin helper, so it is set even for
                // unhandled device types.
                option.setImageId(com.garvefen.base.ext.ExtKt.getToSkinDrawableResId(R.drawable.sport_workout_distance_type));
            } else {
                WorkoutTypeEnum timeType = WorkoutTypeEnum.TIME;
                // Time options are handled in seconds, as the division by 60 below shows.
                if (Intrinsics.areEqual((Object) type, (Object) timeType.getType())) {
                    int deviceType = ExtKt.getPreference().getDeviceType();
                    if (deviceType == 0) {
                        Number number = option.getOptions().get(timeType.getType());
                        // Time is truncated to whole seconds in the typed field.
                        option.setTime(number != null ? Integer.valueOf(number.intValue()) : num);
                        HashMap<String, Number> options = option.getOptions();
                        WorkoutTypeEnum spmType = WorkoutTypeEnum.SPM;
                        Number spmNumber = options.get(spmType.getType());
                        option.setSpm(spmNumber != null ? Integer.valueOf(spmNumber.intValue()) : num);
                        String spmText = null;
                        if (option.getSpm() != null) {
                            Integer spm = option.getSpm();
                            Intrinsics.checkNotNull(spm);
                            if (spm.intValue() > 0) {
                                // Same rule as the distance branch: a positive spm is shown as a
                                // number, anything else as no limit.
                                spmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_spm) + ':' + option.getSpm();
                            }
                        }
                        if (spmText == null) {
                            spmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_spm) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                        }
                        subtitle = new StringBuilder().append("").append(spmText).toString();
                        // Time uses factor 1.0, so each second adds one second to the duration.
                        double typeFactor = getTypeFactor(timeType.getType());
                        Number number2 = option.getOptions().get(timeType.getType());
                        // For example, 1800 seconds adds 1800, which is 30 minutes toward the
                        // level.
                        duration += (int) ((number2 != null ? number2.intValue() : 0) * typeFactor);
                        // An spm phrase is added only for a positive map value.
                        if (option.getOptions().get(spmType.getType()) != null && ((Number) option.getOptions().get(spmType.getType())).intValue() > 0) {
                            describesData.add(describeOption(option.getOptions(), spmType.getType()));
                        }
                        StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_row)).append(' ');
                        Number number3 = option.getOptions().get(timeType.getType());
                        // Integer division turns seconds into whole minutes, dropping the
                        // remainder: 150 seconds reads as 2 minutes, and 59 as 0.
                        String text = sb.append((number3 != null ? number3.intValue() : 0) / 60).append(' ')
                                .append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).toString();
                        if (!describesData.isEmpty()) {
                            text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                    .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                        }
                        // Ends this option's sentence and adds it to the running text.
                        description = text + ".\n";
                    } else if (deviceType == 1) {
                        Number number = option.getOptions().get(timeType.getType());
                        // Device 1 for time reads the same rpm and resistance targets as the
                        // distance branch.
                        option.setTime(number != null ? Integer.valueOf(number.intValue()) : num);
                        Number rpmNumber = option.getOptions().get(rpmType.getType());
                        option.setRpm(rpmNumber != null ? Integer.valueOf(rpmNumber.intValue()) : num);
                        Number resistanceNumber = option.getOptions().get(resistanceType.getType());
                        option.setResistance_percentage(resistanceNumber != null ? Integer.valueOf(resistanceNumber.intValue()) : num);
                        String resistanceText = null;
                        if (option.getResistance_percentage() != null) {
                            Integer resistance_percentage = option.getResistance_percentage();
                            Intrinsics.checkNotNull(resistance_percentage);
                            if (resistance_percentage.intValue() > 0) {
                                // A positive resistance again gets a percent sign and two spaces.
                                resistanceText = com.garvefen.base.ext.ExtKt.getString(R.string.resistance) + ':' + option.getResistance_percentage() + "%  ";
                            }
                        }
                        if (resistanceText == null) {
                            // In the time branches the no-limit resistance text ends with a space,
                            // so it stays separated from the rpm text.
                            StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.resistance)).append(':');
                            resistanceText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                        }
                        StringBuilder subtitleBuilder = new StringBuilder(new StringBuilder().append("").append(resistanceText).toString());
                        String rpmText = null;
                        if (option.getRpm() != null) {
                            Integer rpm = option.getRpm();
                            Intrinsics.checkNotNull(rpm);
                            if (rpm.intValue() > 0) {
                                rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + option.getRpm() + ' ';
                            }
                        }
                        if (rpmText == null) {
                            // The no-limit rpm text also gets a trailing space here.
                            StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm)).append(':');
                            rpmText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                        }
                        // Subtitle order is resistance then rpm.
                        subtitle = subtitleBuilder.append(rpmText).toString();
                        // Resistance comes before rpm in the sentence; each is added only when
                        // positive.
                        if (option.getOptions().get(resistanceType.getType()) != null && ((Number) option.getOptions().get(resistanceType.getType())).intValue() > 0) {
                            describesData.add(describeOption(option.getOptions(), resistanceType.getType()));
                        }
                        if (option.getOptions().get(rpmType.getType()) != null && ((Number) option.getOptions().get(rpmType.getType())).intValue() > 0) {
                            describesData.add(describeOption(option.getOptions(), rpmType.getType()));
                        }
                        // Factor 1.0: seconds are added unchanged.
                        double typeFactor = getTypeFactor(timeType.getType());
                        Number number3 = option.getOptions().get(timeType.getType());
                        duration += (int) ((number3 != null ? number3.intValue() : 0) * typeFactor);
                        StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_ride)).append(' ');
                        Number number4 = option.getOptions().get(timeType.getType());
                        // Seconds become whole minutes by integer division, followed by a space
                        // and the minute word.
                        String text = sb.append((number4 != null ? number4.intValue() : 0) / 60).append(' ')
                                .append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).toString();
                        if (!describesData.isEmpty()) {
                            text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                    .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                        }
                        // Appends the device 1 time sentence.
                        description = text + ".\n";
                    } else if (deviceType == 2) {
                        // Device 2 for time repeats the device 1 steps: rpm and resistance targets
                        // and the ride phrase.
                        Number number = option.getOptions().get(timeType.getType());
                        option.setTime(number != null ? Integer.valueOf(number.intValue()) : num);
                        Number rpmNumber = option.getOptions().get(rpmType.getType());
                        option.setRpm(rpmNumber != null ? Integer.valueOf(rpmNumber.intValue()) : num);
                        Number resistanceNumber = option.getOptions().get(resistanceType.getType());
                        option.setResistance_percentage(resistanceNumber != null ? Integer.valueOf(resistanceNumber.intValue()) : num);
                        String resistanceText = null;
                        if (option.getResistance_percentage() != null) {
                            Integer resistance_percentage = option.getResistance_percentage();
                            Intrinsics.checkNotNull(resistance_percentage);
                            if (resistance_percentage.intValue() > 0) {
                                // A positive resistance is shown with a percent sign and two
                                // spaces.
                                resistanceText = com.garvefen.base.ext.ExtKt.getString(R.string.resistance) + ':' + option.getResistance_percentage() + "%  ";
                            }
                        }
                        if (resistanceText == null) {
                            StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.resistance)).append(':');
                            // The no-limit text keeps a trailing space.
                            resistanceText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                        }
                        StringBuilder subtitleBuilder = new StringBuilder(new StringBuilder().append("").append(resistanceText).toString());
                        String rpmText = null;
                        if (option.getRpm() != null) {
                            Integer rpm = option.getRpm();
                            Intrinsics.checkNotNull(rpm);
                            if (rpm.intValue() > 0) {
                                rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + option.getRpm() + ' ';
                            }
                        }
                        if (rpmText == null) {
                            StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm)).append(':');
                            rpmText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                        }
                        // Subtitle order for device 2 is resistance then rpm.
                        subtitle = subtitleBuilder.append(rpmText).toString();
                        if (option.getOptions().get(resistanceType.getType()) != null && ((Number) option.getOptions().get(resistanceType.getType())).intValue() > 0) {
                            describesData.add(describeOption(option.getOptions(), resistanceType.getType()));
                        }
                        if (option.getOptions().get(rpmType.getType()) != null && ((Number) option.getOptions().get(rpmType.getType())).intValue() > 0) {
                            describesData.add(describeOption(option.getOptions(), rpmType.getType()));
                        }
                        // Factor 1.0 for time, whatever the device.
                        double typeFactor = getTypeFactor(timeType.getType());
                        Number number3 = option.getOptions().get(timeType.getType());
                        duration += (int) ((number3 != null ? number3.intValue() : 0) * typeFactor);
                        StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_ride)).append(' ');
                        Number number4 = option.getOptions().get(timeType.getType());
                        // Whole minutes by integer division, so 90 seconds reads as 1.
                        String text = sb.append((number4 != null ? number4.intValue() : 0) / 60).append(' ')
                                .append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).toString();
                        if (!describesData.isEmpty()) {
                            text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                    .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                        }
                        // Appends the device 2 time sentence.
                        description = text + ".\n";
                    } else if (deviceType == 3) {
                        // Device 3 for time uses speed and incline and the run phrase.
                        Number number = option.getOptions().get(timeType.getType());
                        option.setTime(number != null ? Integer.valueOf(number.intValue()) : num);
                        HashMap<String, Number> options = option.getOptions();
                        WorkoutTypeEnum speedType = WorkoutTypeEnum.SPEED;
                        Number speedNumber = options.get(speedType.getType());
                        // Speed is stored as a double with a 0.0 fallback.
                        option.setSpeed(speedNumber != null ? Double.valueOf(speedNumber.doubleValue()) : Double.valueOf(0.0));
                        HashMap<String, Number> options1 = option.getOptions();
                        WorkoutTypeEnum inclineType = WorkoutTypeEnum.INCLINE;
                        Number inclineNumber = options1.get(inclineType.getType());
                        option.setIncline(inclineNumber != null ? Integer.valueOf(inclineNumber.intValue()) : num);
                        String inclineText = null;
                        if (option.getIncline() != null) {
                            Integer incline = option.getIncline();
                            Intrinsics.checkNotNull(incline);
                            // As in the distance branch, any incline above -10 is shown, including
                            // 0 and negative values.
                            if (incline.intValue() > -10) {
                                inclineText = com.garvefen.base.ext.ExtKt.getString(R.string.inclination) + ':' + option.getIncline() + "  ";
                            }
                        }
                        if (inclineText == null) {
                            StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.inclination)).append(':');
                            // The no-limit incline text ends with a space before the speed text.
                            inclineText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                        }
                        StringBuilder subtitleBuilder = new StringBuilder(new StringBuilder().append("").append(inclineText).toString());
                        String speedText = null;
                        if (option.getSpeed() != null) {
                            Double speed = option.getSpeed();
                            Intrinsics.checkNotNull(speed);
                            if (speed.doubleValue() > 0.0d) {
                                // Speed is followed directly by the preference speed unit, then a
                                // space.
                                speedText = com.garvefen.base.ext.ExtKt.getString(R.string.speed) + ':' + option.getSpeed() + ExtKt.getPreference().getSpeedUnit() + ' ';
                            }
                        }
                        if (speedText == null) {
                            StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.speed)).append(':');
                            // The no-limit speed text also ends with a space.
                            speedText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                        }
                        // Subtitle order is incline then speed.
                        subtitle = subtitleBuilder.append(speedText).toString();
                        // Incline is added to the sentence only when it is present in the map and
                        // above -10.
                        if (option.getOptions().get(inclineType.getType()) != null && ((Number) option.getOptions().get(inclineType.getType())).intValue() > -10) {
                            describesData.add(describeOption(option.getOptions(), inclineType.getType()));
                        }
                        // This check compares the double value, so a fractional speed above zero
                        // is included.
                        if (option.getOptions().get(speedType.getType()) != null && ((Number) option.getOptions().get(speedType.getType())).doubleValue() > 0.0d) {
                            describesData.add(describeOption(option.getOptions(), speedType.getType()) + " " + ExtKt.getPreference().getSpeedUnit());
                        }
                        // Factor 1.0 for time.
                        double typeFactor = getTypeFactor(timeType.getType());
                        Number number2 = option.getOptions().get(timeType.getType());
                        duration += (int) ((number2 != null ? number2.intValue() : 0) * typeFactor);
                        StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_run)).append(' ');
                        Number number3 = option.getOptions().get(timeType.getType());
                        // Integer division gives whole minutes.
                        String text = sb.append((number3 != null ? number3.intValue() : 0) / 60).append(' ')
                                .append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).toString();
                        if (!describesData.isEmpty()) {
                            text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                    .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                        }
                        // Appends the device 3 time sentence.
                        description = text + ".\n";
                    } else {
                        // Unhandled device types give an empty subtitle and add no sentence or
                        // duration, but the title code below still runs.
                        subtitle = "";
                    }
                    // The title is the localized time label, " : ", then the seconds as an
                    // hour-minute-second string.
                    StringBuilder sb = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.time)).append(" : ");
                    Integer time = option.getTime();
                    // If the time field is still null, as on the unhandled device path when it was
                    // never set, the conditional yields a null String and StringBuilder appends
                    // the text null.
                    option.setTitle(sb.append(time != null ? com.garvefen.base.ext.ExtKt.hourMinuteSecond(time.intValue()) : null).toString());
                    Integer time2 = option.getTime();
                    if (time2 == null) {
                        // The fallback keeps currentValue non-null.
                        time2 = num;
                    }
                    // currentValue holds raw seconds.
                    option.setCurrentValue(time2);
                    Integer time3 = option.getTime();
                    // valueDesc uses the same hour-minute-second text, or null when the time field
                    // is null.
                    option.setValueDesc(time3 != null ? com.garvefen.base.ext.ExtKt.hourMinuteSecond(time3.intValue()) : null);
                    // The time icon is set for every device type in this branch.
                    option.setImageId(com.garvefen.base.ext.ExtKt.getToSkinDrawableResId(R.drawable.sport_workout_time_type));
                } else if (Intrinsics.areEqual((Object) type, (Object) strokeType.getType())) {
                    // Strokes are handled only for device 0; every other device type gets just an
                    // empty subtitle, with no title, value or icon.
                    int deviceType = ExtKt.getPreference().getDeviceType();
                    if (deviceType == 0) {
                        Number number = option.getOptions().get(strokeType.getType());
                        // Stroke count is truncated to an int, with 0 when missing.
                        option.setStroke(number != null ? Integer.valueOf(number.intValue()) : num);
                        HashMap<String, Number> options = option.getOptions();
                        WorkoutTypeEnum spmType = WorkoutTypeEnum.SPM;
                        Number spmNumber = options.get(spmType.getType());
                        option.setSpm(spmNumber != null ? Integer.valueOf(spmNumber.intValue()) : num);
                        // Unlike time and distance, the title is built here, inside the device
                        // branch, using the stroke count as it is.
                        option.setTitle(com.garvefen.base.ext.ExtKt.getString(R.string.strokes) + " : " + option.getStroke());
                        Integer stroke = option.getStroke();
                        if (stroke == null) {
                            stroke = num;
                        }
                        // currentValue is the stroke count, falling back to 0.
                        option.setCurrentValue(stroke);
                        // valueDesc is the plain stroke count, with no unit.
                        option.setValueDesc(String.valueOf(option.getStroke()));
                        String spmText = null;
                        if (option.getSpm() != null) {
                            Integer spm = option.getSpm();
                            Intrinsics.checkNotNull(spm);
                            if (spm.intValue() > 0) {
                                // A positive spm is shown as a number; otherwise the no-limit text
                                // follows.
                                spmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_spm) + ':' + option.getSpm();
                            }
                        }
                        if (spmText == null) {
                            spmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_spm) + ':' + com.garvefen.base.ext.ExtKt.getString(R.string.no_limit);
                        }
                        // Subtitle is just the spm text.
                        subtitle = new StringBuilder().append("").append(spmText).toString();
                        // The stroke icon is set only on this device 0 path.
                        option.setImageId(com.garvefen.base.ext.ExtKt.getToSkinDrawableResId(R.drawable.sport_workout_stroke_type));
                        // An spm phrase is added only for a positive map value.
                        if (option.getOptions().get(spmType.getType()) != null && ((Number) option.getOptions().get(spmType.getType())).intValue() > 0) {
                            describesData.add(describeOption(option.getOptions(), spmType.getType()));
                        }
                        // Stroke factor is 3.0, so 250 strokes add 750 to the duration.
                        double typeFactor = getTypeFactor(strokeType.getType());
                        Number number2 = option.getOptions().get(strokeType.getType());
                        // The product is truncated to int before it is added.
                        duration += (int) ((number2 != null ? number2.intValue() : 0) * typeFactor);
                        StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_row)).append(' ');
                        Number number3 = option.getOptions().get(strokeType.getType());
                        if (number3 == null) {
                            number3 = num;
                        }
                        // The stroke word is a fixed literal with spaces on both sides, not a
                        // string resource, so it is not localized.
                        String text = sb.append(number3).append(" stroke ").toString();
                        if (!describesData.isEmpty()) {
                            text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                    .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                        }
                        // Appends the stroke sentence.
                        description = text + ".\n";
                    } else {
                        // Other device types leave the subtitle empty and add nothing to the
                        // description or the duration.
                        subtitle = "";
                    }
                } else {
                    WorkoutTypeEnum easyType = WorkoutTypeEnum.EASY;
                    // Easy options are measured in seconds, like time, and use factor 1.0.
                    if (Intrinsics.areEqual((Object) type, (Object) easyType.getType())) {
                        int deviceType = ExtKt.getPreference().getDeviceType();
                        if (deviceType == 0) {
                            Number number = option.getOptions().get(easyType.getType());
                            // The easy value is truncated to int, with 0 when missing.
                            option.setEasy(number != null ? Integer.valueOf(number.intValue()) : num);
                            // Device 0 gives an empty subtitle for easy options; any spm target
                            // appears only in the sentence.
                            subtitle = new StringBuilder().append("").append("").toString();
                            HashMap<String, Number> options = option.getOptions();
                            WorkoutTypeEnum spmType = WorkoutTypeEnum.SPM;
                            // Only a positive spm produces a target phrase.
                            if (options.get(spmType.getType()) != null && ((Number) option.getOptions().get(spmType.getType())).intValue() > 0) {
                                describesData.add(describeOption(option.getOptions(), spmType.getType()));
                            }
                            double typeFactor = getTypeFactor(easyType.getType());
                            Number number1 = option.getOptions().get(easyType.getType());
                            // Factor 1.0 adds the seconds unchanged.
                            duration += (int) ((number1 != null ? number1.intValue() : 0) * typeFactor);
                            StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_row)).append(' ');
                            Number number2 = option.getOptions().get(easyType.getType());
                            // Whole minutes by integer division, followed by the minute word with
                            // no trailing space.
                            String text = sb.append((number2 != null ? number2.intValue() : 0) / 60).append(' ')
                                    .append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).toString();
                            if (!describesData.isEmpty()) {
                                text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                        .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                            }
                            // Appends the easy sentence for device 0.
                            description = text + ".\n";
                        } else if (deviceType == 1 || deviceType == 2) {
                            Number number = option.getOptions().get(easyType.getType());
                            option.setEasy(number != null ? Integer.valueOf(number.intValue()) : num);
                            Number rpmNumber = option.getOptions().get(rpmType.getType());
                            // Only rpm is copied into a typed field; resistance is read from the
                            // map just for the sentence.
                            option.setRpm(rpmNumber != null ? Integer.valueOf(rpmNumber.intValue()) : num);
                            String rpmText = null;
                            if (option.getRpm() != null) {
                                Integer rpm = option.getRpm();
                                Intrinsics.checkNotNull(rpm);
                                if (rpm.intValue() > 0) {
                                    // A positive rpm is shown with a trailing space.
                                    rpmText = com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm) + ':' + option.getRpm() + ' ';
                                }
                            }
                            if (rpmText == null) {
                                StringBuilder noLimitBuilder = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.unit_rpm)).append(':');
                                // The no-limit rpm text ends with a space.
                                rpmText = noLimitBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.no_limit)).append(' ').toString();
                            }
                            // The subtitle here shows only rpm, even though resistance can appear
                            // in the sentence.
                            subtitle = new StringBuilder().append("").append(rpmText).toString();
                            // Resistance is listed before rpm in the sentence; each only when
                            // positive.
                            if (option.getOptions().get(resistanceType.getType()) != null && ((Number) option.getOptions().get(resistanceType.getType())).intValue() > 0) {
                                describesData.add(describeOption(option.getOptions(), resistanceType.getType()));
                            }
                            if (option.getOptions().get(rpmType.getType()) != null && ((Number) option.getOptions().get(rpmType.getType())).intValue() > 0) {
                                describesData.add(describeOption(option.getOptions(), rpmType.getType()));
                            }
                            double typeFactor = getTypeFactor(easyType.getType());
                            Number number2 = option.getOptions().get(easyType.getType());
                            // Factor 1.0: seconds are added unchanged.
                            duration += (int) ((number2 != null ? number2.intValue() : 0) * typeFactor);
                            StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_ride)).append(' ');
                            Number number3 = option.getOptions().get(easyType.getType());
                            // Whole minutes by integer division.
                            String text = sb.append((number3 != null ? number3.intValue() : 0) / 60).append(' ')
                                    .append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).toString();
                            if (!describesData.isEmpty()) {
                                text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                        .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                            }
                            // Appends the easy sentence for devices 1 and 2.
                            description = text + ".\n";
                        } else if (deviceType == 3) {
                            Number number = option.getOptions().get(easyType.getType());
                            // Device 3 copies only the easy value into a typed field; speed and
                            // incline are read from the map just for the sentence.
                            option.setEasy(number != null ? Integer.valueOf(number.intValue()) : num);
                            // The subtitle is empty for device 3 easy options.
                            subtitle = new StringBuilder().append("").append("").toString();
                            HashMap<String, Number> options = option.getOptions();
                            WorkoutTypeEnum inclineType = WorkoutTypeEnum.INCLINE;
                            // An incline above -10, including 0, is listed first.
                            if (options.get(inclineType.getType()) != null && ((Number) option.getOptions().get(inclineType.getType())).intValue() > -10) {
                                describesData.add(describeOption(option.getOptions(), inclineType.getType()));
                            }
                            HashMap<String, Number> options1 = option.getOptions();
                            WorkoutTypeEnum speedType = WorkoutTypeEnum.SPEED;
                            // A speed above 0.0 follows, with the preference speed unit added
                            // after a space.
                            if (options1.get(speedType.getType()) != null && ((Number) option.getOptions().get(speedType.getType())).doubleValue() > 0.0d) {
                                describesData.add(describeOption(option.getOptions(), speedType.getType()) + " " + ExtKt.getPreference().getSpeedUnit());
                            }
                            double typeFactor = getTypeFactor(easyType.getType());
                            Number number1 = option.getOptions().get(easyType.getType());
                            // Factor 1.0 for easy, whatever the device.
                            duration += (int) ((number1 != null ? number1.intValue() : 0) * typeFactor);
                            StringBuilder sb = new StringBuilder(description).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_run)).append(' ');
                            Number number2 = option.getOptions().get(easyType.getType());
                            StringBuilder minutesBuilder = sb.append((number2 != null ? number2.intValue() : 0) / 60).append(' ');
                            // Here a space follows the minute word before the optional at-phrase.
                            String text = minutesBuilder.append(com.garvefen.base.ext.ExtKt.getString(R.string.minute)).append(' ').toString();
                            if (!describesData.isEmpty()) {
                                text = new StringBuilder(text).append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_at)).append(' ')
                                        .append(CollectionsKt.joinToString(describesData, new StringBuilder().append(' ').append(com.garvefen.base.ext.ExtKt.getString(R.string.workout_desc_and)).append(' ').toString(), "", "", -1, "...", null)).toString();
                            }
                            // Appends the easy sentence for device 3.
                            description = text + ".\n";
                        } else {
                            // Other device types give an empty subtitle and no sentence, but the
                            // title code below still runs.
                            subtitle = "";
                        }
                        // The title is the localized easy label, " : ", then the seconds as
                        // hour-minute-second.
                        StringBuilder sb = new StringBuilder().append(com.garvefen.base.ext.ExtKt.getString(R.string.easy)).append(" : ");
                        Integer easy = option.getEasy();
                        // A null easy field, possible only on the unhandled device path, appends
                        // the text null to the title.
                        option.setTitle(sb.append(easy != null ? com.garvefen.base.ext.ExtKt.hourMinuteSecond(easy.intValue()) : null).toString());
                        Integer easy2 = option.getEasy();
                        if (easy2 == null) {
                            easy2 = num;
                        }
                        // currentValue holds raw seconds, with 0 as the fallback.
                        option.setCurrentValue(easy2);
                        Integer easy3 = option.getEasy();
                        // valueDesc matches the title's time text, or null.
                        option.setValueDesc(easy3 != null ? com.garvefen.base.ext.ExtKt.hourMinuteSecond(easy3.intValue()) : null);
                        // The easy icon is set for every device type in this branch.
                        option.setImageId(com.garvefen.base.ext.ExtKt.getToSkinDrawableResId(R.drawable.sport_workout_ease_type));
                    } else {
                        // Types other than distance, time, stroke and easy get an empty subtitle
                        // and contribute nothing else.
                        subtitle = "";
                    }
                }
            }
            // Runs once per option, so every option's subtitle is overwritten, with an empty
            // string where no branch applied.
            option.setSubtitle(subtitle);
        }
        // With a null request, the only effect of the call is the changes made to the options.
        if (request != null) {
            // The content is set to the same list the loop just updated.
            request.setContent(data);
            // The introduction holds all sentences in list order, each ending with ".\n".
            request.setIntroduction(description);
            // Stores the weighted estimate, in the same units the time values use (seconds,
            // judging by the division by 60).
            request.setDuration(duration);
            // Whole minutes by integer division; for example, 1500 becomes 25.
            int duration2 = request.getDuration() / 60;
            // Level by minutes, traced case by case: 0–10 gives 1, 11–20 gives 2, 21–30 gives 3,
            // 31–40 gives 4, and anything above 40 or below 0 gives 5. Twenty-five minutes gives
            // level 3, and a device 0 row of 2000 (720, or 12 minutes) gives level 2.
            request.setLevel((duration2 < 0 || duration2 >= 11) ? (10 > duration2 || duration2 >= 21) ? (20 > duration2 || duration2 >= 31) ? (30 > duration2 || duration2 >= 41) ? 5 : 4 : 3 : 2 : 1);
            // The bar count is the size of the whole list, so it includes options that produced no
            // sentence or an empty subtitle.
            request.setNum_of_bars(request.getContent().size());
        }
    }
}
