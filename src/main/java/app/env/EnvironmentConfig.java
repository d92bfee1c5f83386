/*
 * Chooses the back-end server and its key pair from the area stored in preferences. getAreaUrl
 * maps that area to one of four EnvironmentSwitcher URLs, and the key getters and
 * isPowerEnvironment then compare that URL against each server URL again, so when two servers
 * resolve to the same URL the earlier comparison wins. Only getCurrentUrl lets the system property
 * replace the area's URL, and every URL getter queries EnvironmentSwitcher afresh on each call.
 */
package app.env;

import common.util.BikeSportHelper;

import com.jalmezo.base.ext.ExtKt;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnvironmentConfig {
    /**
     * System property that points every area at one server instead of the area's host, e.g.
     * -Dapp.env.baseUrl=http://127.0.0.1:8080/ for the local back end. Keys and the Power flag still
     * follow the chosen area.
     */
    public static final String BASE_URL_PROPERTY = "app.env.baseUrl";

    public static final boolean isPowerEnvironment() {
        // True when the area resolves to the Power server URL; the system property override has no
        // effect here.
        return Intrinsics.areEqual(getAreaUrl(), getPowerUrl());
    }

    public static final String getPrimaryKey() {
        String currentUrl = getAreaUrl();
        // Net, Kore and Jzao share one key pair and Power has its own; the match is by URL, not by
        // area name.
        if (Intrinsics.areEqual(currentUrl, getNetUrl()) || Intrinsics.areEqual(currentUrl, getKoreUrl()) || Intrinsics.areEqual(currentUrl, getJzaoUrl())) {
            return "PRIMARY_KEY_PLACEHOLDER";
        }
        return Intrinsics.areEqual(currentUrl, getPowerUrl()) ? "POWER_PRIMARY_KEY_PLACEHOLDER" : "";
    }

    public static final String getSecondaryKey() {
        String currentUrl = getAreaUrl();
        if (Intrinsics.areEqual(currentUrl, getNetUrl()) || Intrinsics.areEqual(currentUrl, getKoreUrl()) || Intrinsics.areEqual(currentUrl, getJzaoUrl())) {
            return "SECONDARY_KEY_PLACEHOLDER";
        }
        return Intrinsics.areEqual(currentUrl, getPowerUrl()) ? "POWER_SECONDARY_KEY_PLACEHOLDER" : "";
    }

    public static final String getPowerUrl() {
        // Each server getter passes the application and false to EnvironmentSwitcher and fails at
        // the null check if it returns null.
        String powerNetConfigEnvironment = EnvironmentSwitcher.getPowerNetConfigEnvironment(BikeSportHelper.getApp(), false);
        Intrinsics.checkNotNullExpressionValue(powerNetConfigEnvironment, "getPowerNetConfigEnviron…onfig.DEBUG\n            )");
        return powerNetConfigEnvironment;
    }

    /**
     * The partner build's server: the Jzao environment.
     */
    public static final String getPartnerUrl() {
        return getJzaoUrl();
    }

    /**
     * The server used when no area picks another one.
     */
    public static final String getDefaultUrl() {
        return getNetUrl();
    }

    public static final String getCurrentUrl() {
        // An unset or empty property falls back to the area's URL; with area index 2 and no
        // property, the Kore URL comes back.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        return baseUrl == null || baseUrl.isEmpty() ? getAreaUrl() : baseUrl;
    }

    private static String getAreaUrl() {
        // No stored area means the Net server.
        if (ExtKt.getPreference().getArea() != null) {
            String area = ExtKt.getPreference().getArea();
            List<String> list = ExtKt.areaList;
            // Areas are matched by position in ExtKt.areaList: indices 0 and 1 give Net, 2 Kore, 4
            // Jzao and 5 Power, while index 3 or any unlisted value falls through to Net; when the
            // area matches none of entries 0, 1, 2 and 4, the list needs at least six entries or
            // get(5) throws.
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
