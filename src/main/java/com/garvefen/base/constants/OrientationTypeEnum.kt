package com.garvefen.base.constants

/**
 * The screen orientation setting; mode is the index stored in the preferences.
 */
enum class OrientationTypeEnum(val mode: Int) {
    LANDSCAPE_ORIENTATION(0),
    PORTRAIT_ORIENTATION(1),
    FREE_ORIENTATION(2)
}
