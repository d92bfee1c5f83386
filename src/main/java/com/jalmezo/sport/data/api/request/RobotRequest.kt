/*
 * Takes device_type from preferences when built, and competition_type defaults to 1.
 */
package com.jalmezo.sport.data.api.request

import com.jalmezo.base.ext.getPreference

data class RobotRequest(
    val device_type: Int = getPreference().deviceType,
    val competition_type: Int = 1
)
