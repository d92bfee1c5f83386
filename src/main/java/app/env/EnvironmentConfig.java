package app.env;

import core.helper.BikeSportHelper;

import com.jalmezo.base.ext.ExtKt;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnvironmentConfig {
    public static final boolean isPowerEnvironment() {
        return Intrinsics.areEqual(getCurrentUrl(), getPowerUrl());
    }

    public static final String getPrimaryKey() {
        String currentUrl = getCurrentUrl();
        if (Intrinsics.areEqual(currentUrl, getNetUrl()) || Intrinsics.areEqual(currentUrl, getKoreUrl()) || Intrinsics.areEqual(currentUrl, getJzaoUrl())) {
            return "PRIMARY_KEY_PLACEHOLDER";
        }
        return Intrinsics.areEqual(currentUrl, getPowerUrl()) ? "POWER_PRIMARY_KEY_PLACEHOLDER" : "";
    }

    public static final String getSecondaryKey() {
        String currentUrl = getCurrentUrl();
        if (Intrinsics.areEqual(currentUrl, getNetUrl()) || Intrinsics.areEqual(currentUrl, getKoreUrl()) || Intrinsics.areEqual(currentUrl, getJzaoUrl())) {
            return "SECONDARY_KEY_PLACEHOLDER";
        }
        return Intrinsics.areEqual(currentUrl, getPowerUrl()) ? "POWER_SECONDARY_KEY_PLACEHOLDER" : "";
    }

    public static final String getPowerUrl() {
        String powerNetConfigEnvironment = EnvironmentSwitcher.getPowerNetConfigEnvironment(BikeSportHelper.getApp(), false);
        Intrinsics.checkNotNullExpressionValue(powerNetConfigEnvironment, "getPowerNetConfigEnviron…onfig.DEBUG\n            )");
        return powerNetConfigEnvironment;
    }

    public static final String getCurrentUrl() {
        if (ExtKt.getPreference().getArea() != null) {
            String area = ExtKt.getPreference().getArea();
            List<String> list = ExtKt.areaList;
            if (Intrinsics.areEqual(area, list.get(0))) {
                return getNetUrl();
            }
            if (Intrinsics.areEqual(area, list.get(1))) {
                return getNetUrl();
            }
            if (Intrinsics.areEqual(area, list.get(2))) {
                return getKoreUrl();
            }
            if (Intrinsics.areEqual(area, list.get(4))) {
                return getJzaoUrl();
            }
            if (Intrinsics.areEqual(area, list.get(5))) {
                return getPowerUrl();
            }
        }
        return getNetUrl();
    }

    public static final String getNetUrl() {
        String netConfigEnvironment = EnvironmentSwitcher.getNetConfigEnvironment(BikeSportHelper.getApp(), false);
        Intrinsics.checkNotNullExpressionValue(netConfigEnvironment, "getNetConfigEnvironment(…App(), BuildConfig.DEBUG)");
        return netConfigEnvironment;
    }

    public static final String getKoreUrl() {
        String koreNetConfigEnvironment = EnvironmentSwitcher.getKoreNetConfigEnvironment(BikeSportHelper.getApp(), false);
        Intrinsics.checkNotNullExpressionValue(koreNetConfigEnvironment, "getKoreNetConfigEnvironm…onfig.DEBUG\n            )");
        return koreNetConfigEnvironment;
    }

    public static final String getJzaoUrl() {
        String jzaoNetConfigEnvironment = EnvironmentSwitcher.getJzaoNetConfigEnvironment(BikeSportHelper.getApp(), false);
        Intrinsics.checkNotNullExpressionValue(jzaoNetConfigEnvironment, "getJzaoNetConfigEnvironm…onfig.DEBUG\n            )");
        return jzaoNetConfigEnvironment;
    }
}
