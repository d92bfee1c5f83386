/*
 * Checks UserPreferences' defaults after a wipe, that the speed unit and prepare time are kept per
 * chosen machine, and UnitFormatter's conversions under each saved unit system.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalmezo.base.ext.ExtKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored preferences' defaults and per-machine settings, and the unit system the numbers follow. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @After
    public void tearDown() {
        // UnitFormatter keeps the unit and its preferences in statics, so they are reset after
        // each test to keep one test's unit out of the next.
        UnitFormatter.cachedUnit = null;
        UnitFormatter.sharedPreferences = null;
    }

    @Test
    public void defaultsAndSettingsFollowTheChosenMachine() {
        UserPreferences p = ExtKt.getPreference();
        // commit() writes synchronously, so the getters below see only defaults.
        p.preferences.edit().clear().commit();
        assertEquals("", p.getToken());
        assertEquals(-1, (int) p.getMobiId());
        assertEquals(60, (int) p.getWeight());
        assertEquals(0, p.getDeviceType());
        assertEquals("/500m", p.getSpeedUnit());
        assertEquals(3, p.getPrepareTime());

        // Machine 1 reads its own values: the speed unit becomes km/h, and the prepare time set
        // here belongs to it, so returning to machine 0 gives back its default of 3.
        p.setDeviceType(1);
        p.setPrepareTime(5);
        assertEquals("km/h", p.getSpeedUnit());
        assertEquals(5, p.getPrepareTime());
        assertEquals(1, p.getSettings().getContent().getCurrent_device());
        p.setDeviceType(0);
        assertEquals(3, p.getPrepareTime());
    }

    @Test
    public void distancesAndWeightsFollowTheSavedUnitSystem() {
        Context ctx = RuntimeEnvironment.getApplication();
        unit(ctx, "imperial");
        assertEquals(6.21371, UnitFormatter.toImperialDistance(ctx, 10.0), 1e-9);
        assertEquals("16.0", UnitFormatter.toMetricDistance(ctx, "10")); // 16.09, cut to one place
        // Twenty-two pounds, about 9.98 kilograms, come back as 10.
        assertEquals("10", UnitFormatter.toMetricWeight(ctx, "22"));
        assertEquals("mph", UnitFormatter.getSpeedUnit(ctx));

        unit(ctx, "metric");
        assertEquals(10.0, UnitFormatter.toImperialDistance(ctx, 10.0), 1e-9);
        assertEquals("22", UnitFormatter.toMetricWeight(ctx, "22"));
        assertEquals("km/h", UnitFormatter.getSpeedUnit(ctx));
    }

    /**
     * Clears the cached unit, then saves the unit system under locale_unit in the locale_language
     * file, so UnitFormatter reads it afresh.
     */
    private static void unit(Context ctx, String value) {
        UnitFormatter.cachedUnit = null;
        UnitFormatter.sharedPreferences = null;
        ctx.getSharedPreferences("locale_language", 0).edit().putString("locale_unit", value).commit();
    }
}
