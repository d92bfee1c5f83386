/*
 * Checks DateUtils conversions of server times with the default zone set to Asia/Seoul, and
 * restores the previous default zone in finally so later tests keep the zone they started with.
 */
package com.garvefen.base.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

/** Server times (UTC) shown in the device's zone, in the forms the screens use. */
public class DateUtilsTest {

    @Test
    public void utcTimesAreShownInLocalTime() {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try {
            DateUtils d = DateUtils.INSTANCE;
            // Seoul is UTC+9 with no daylight saving, so 20:30 UTC on June 1 becomes 05:30 on June
            // 2, and the fractional seconds are dropped.
            assertEquals("2021-06-02 05:30:00", d.utc2Local("2021-06-01T20:30:00.123456Z"));
            assertEquals("2021/06/02 - 2021/08/31", d.utc2LocalRange("2021-06-01T20:30", "2021-08-31"));
            assertEquals("06/01/2021", d.utc2OverseaLocal("2021-06-01"));
            assertEquals("2021/06/01", d.changTimeStyle("yyyy/MM/dd", "2021-06-01 10:00:00"));
            // A string that does not parse comes back unchanged.
            assertEquals("soon", d.utc2Local("soon"));
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
