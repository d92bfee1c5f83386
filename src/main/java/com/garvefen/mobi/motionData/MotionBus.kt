package com.garvefen.mobi.motionData

import com.garvefen.core.bus.BaseBus

/**
 * Carries the motion data events (live data updates and the finished records to upload).
 */
object MotionBus : BaseBus<Any>()
