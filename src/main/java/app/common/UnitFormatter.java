/*
 * Converts and labels distances, speeds, heights and weights by the user's unit system. That
 * system is a string read from the locale_unit key of the locale_language preferences and cached
 * in a static field after the first read. Each method compares it with the metric_value and
 * imperial_value resources. Metric returns the input or a metric label, imperial converts, and any
 * other value yields 0.0, "0.0" or an empty string.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.marker.AppUtils;

import common.util.BikeSportHelper;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnitFormatter {
    /**
     * Once it holds a non-empty value it is returned without reading preferences, so a later
     * change to locale_unit in storage is not seen while this field keeps its value.
     */
    public static String cachedUnit;
    public static final UnitFormatter INSTANCE = new UnitFormatter();
    /**
     * Opened from the first context passed to getUnitSystem and then reused for the process.
     */
    public static SharedPreferences sharedPreferences;

    // Bit 1 of mask means the application context is used; otherwise the given context
    public static double toImperialDistance$default(UnitFormatter unitFormatter, Context context, double distance, int mask) {
        Context ctx;
        if ((mask & 1) != 0) {
            ctx = BikeSportHelper.getApp();
            Intrinsics.checkNotNullExpressionValue(ctx, "getApp()");
        } else {
            ctx = context;
        }
        return toImperialDistance(ctx, distance);
    }

    public static double toImperialDistance(Context ctx, double distance) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String unitSystem = getUnitSystem(ctx);
        if (Intrinsics.areEqual(unitSystem, ctx.getString(R.string.metric_value))) {
            return distance;
        }
        // Imperial is checked second: 5 km becomes 5 * 0.621371 = 3.106855 mi.
        if (!Intrinsics.areEqual(unitSystem, ctx.getString(R.string.imperial_value))) {
            return 0.0d;
        }
        // km to miles
        return distance * 0.621371d;
    }

    public static String toMetricDistance(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(str, "value");
        String unitSystem = getUnitSystem(context);
        if (Intrinsics.areEqual(unitSystem, context.getString(R.string.metric_value))) {
            return str;
        }
        if (Intrinsics.areEqual(unitSystem, context.getString(R.string.imperial_value))) {
            // Divides by the same factor to go from miles back to km: "10" gives about 16.09
            // before UIKt.format is applied with 1 as its second argument. Text that is not a
            // number makes parseDouble throw NumberFormatException.
            return UIKt.format(Double.parseDouble(str) / 0.621371d, 1);
        }
        return "0.0";
    }

    // Bit 1 of mask means the application context is used; otherwise the given context
    public static String getDistanceUnit$default(UnitFormatter unitFormatter, Context context, int mask) {
        Context ctx;
        if ((mask & 1) != 0) {
            ctx = BikeSportHelper.getApp();
            Intrinsics.checkNotNullExpressionValue(ctx, "getApp()");
        } else {
            ctx = context;
        }
        return getDistanceUnit(ctx);
    }

    public static String getDistanceUnit(Context context) {
        String str;
        Intrinsics.checkNotNullParameter(context, "ctx");
        String unitSystem = getUnitSystem(context);
        if (Intrinsics.areEqual(unitSystem, context.getString(R.string.metric_value))) {
            str = context.getString(R.string.unit_km);
            Intrinsics.checkNotNullExpressionValue(str, "ctx.getString(R.string.unit_km)");
        } else if (Intrinsics.areEqual(unitSystem, context.getString(R.string.imperial_value))) {
            str = context.getString(R.string.unit_miles);
            Intrinsics.checkNotNullExpressionValue(str, "ctx.getString(R.string.unit_miles)");
        } else {
            str = "";
        }
        return str;
    }

    public static String getSpeedUnit(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String unitSystem = getUnitSystem(context);
        if (Intrinsics.areEqual(unitSystem, context.getString(R.string.metric_value))) {
            // Speed labels are literal strings, unlike the distance labels, which come from
            // resources.
            return "km/h";
        }
        return Intrinsics.areEqual(unitSystem, context.getString(R.string.imperial_value)) ? "mph" : "";
    }

    public static String formatHeight(Context context, double centimeters) {
        int feet;
        Intrinsics.checkNotNullParameter(context, "ctx");
        String unitSystem = getUnitSystem(context);
        if (Intrinsics.areEqual(unitSystem, context.getString(R.string.metric_value))) {
            // The fraction is truncated: 175.9 cm shows as 175.
            return String.valueOf((int) centimeters);
        }
        if (!Intrinsics.areEqual(unitSystem, context.getString(R.string.imperial_value))) {
            return "";
        }
        // cm to inches, then split into feet and remaining inches
        double inches = centimeters / 2.54d;
        // 180 cm is 70.866 in, so wholeFeet is 5 and the remaining 10.866 in go to
        // AppUtils.roundToInt.
        int wholeFeet = (int) (inches / ((double) 12));
        int roundToInt = AppUtils.roundToInt(inches - ((double) (wholeFeet * 12)));
        // A remainder that rounds up to 12 is carried into the feet, so the printed inches never
        // read 12: 182 cm gives 5 ft plus 11.654 in, printed as 6'0".
        if (roundToInt == 12) {
            feet = wholeFeet + 1;
            roundToInt = 0;
        } else {
            feet = wholeFeet;
        }
        // Feet, an apostrophe, inches, then a double quote, such as 5'10" for 5 feet and 10
        // inches.
        return feet + "'" + roundToInt + '\"';
    }

    public static String toMetricWeight(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(str, "value");
        String unitSystem = getUnitSystem(context);
        if (Intrinsics.areEqual(unitSystem, context.getString(R.string.metric_value))) {
            return str;
        }
        // Imperial input is parsed as pounds and divided by 2.2046: "154" gives about 69.85 kg
        // before AppUtils.roundToInt; non-numeric text throws NumberFormatException.
        if (!Intrinsics.areEqual(unitSystem, context.getString(R.string.imperial_value))) {
            return "";
        }
        // pounds to kilograms
        return String.valueOf(AppUtils.roundToInt(Double.parseDouble(str) / 2.2046d));
    }

    public static String getUnitSystem(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        String cached = cachedUnit;
        // An empty cached string counts as unset, so preferences are read again.
        if (cached != null && cached.length() != 0) {
            return cachedUnit;
        }
        if (sharedPreferences == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = context.getSharedPreferences("locale_language", 0);
        }
        SharedPreferences preferences = sharedPreferences;
        Intrinsics.checkNotNull(preferences);
        // When locale_unit was never stored, the default comes from the metric_value resource
        // through ExtKt.getString, not through the given context.
        String str = (String) preferences.getString("locale_unit", ExtKt.getString(R.string.metric_value));
        cachedUnit = str;
        return str;
    }
}
