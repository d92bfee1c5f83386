package com.garvefen.core.bus

/**
 * An event on the shared channel with the tag it was sent under (null for none).
 */
class EventBus<T>(val event: T, val tag: String?)
