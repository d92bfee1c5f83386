package lib.statusbar

import android.app.Activity
import common.util.BikeSportHelper

/**
 * Status-bar helpers for screens that draw their own top area: the bar takes the given colour,
 * and darkFont(true) switches its icons and text to dark for a light background.
 */
fun Activity.immerse(color: Int) = BikeSportHelper.setStatusBarColor(this, color)

fun Activity.darkFont(dark: Boolean) = BikeSportHelper.setStatusBarLightMode(this, dark)
