/*
 * Immutable event wrapping one VotingOption; data-class equality compares by that option.
 */
package com.garvefen.mobi.device.event

data class VotingOptionsEvent(
    val option: VotingOption
)
