package com.jalmezo.sport.data.event

import com.garvefen.base.bus.BaseBus

/**
 * Tells the plan tab that a plan was created elsewhere.
 */
object CreatePlanBus : BaseBus<String>()
