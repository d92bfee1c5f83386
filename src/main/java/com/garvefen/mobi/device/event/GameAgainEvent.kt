/*
 * Immutable event value holding one flag, which is false unless the caller sets it.
 */
package com.garvefen.mobi.device.event

data class GameAgainEvent(val again: Boolean = false)
