/*
 * Event carrying one SportState value; as a data class, it compares by that value.
 */
package com.garvefen.mobi.device.event

import com.garvefen.mobi.sportstatemachineInterface.SportState

data class TmallSportStateEvent(
    val state: SportState,
)
