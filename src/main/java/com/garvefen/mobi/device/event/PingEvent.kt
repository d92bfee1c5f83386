package com.garvefen.mobi.device.event

/**
 * Sent to the sport state machine when a machine reports a signal without movement, so the link counts as alive.
 */
object PingEvent
