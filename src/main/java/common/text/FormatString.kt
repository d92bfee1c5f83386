package common.text

import common.util.BikeSportHelper

/**
 * The string resId of the app's resources, formatted with args.
 */
fun formatString(resId: Int, vararg args: Any?): String = BikeSportHelper.getApp().getString(resId, *args)
