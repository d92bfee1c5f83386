/*
 * Immutable event value carrying one integer, compared by value as a data class.
 */
package com.garvefen.mobi.device.event

data class GamePadEvent(val data: Int)
