package com.garvefen.im_interface

import com.garvefen.core.bus.BaseBus

/**
 * Carries IM events (received CMD messages, race updates, IM toasts) to the screens that listen.
 */
object ImBus : BaseBus<Any>()
