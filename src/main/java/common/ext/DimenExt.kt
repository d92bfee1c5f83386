package common.ext

import com.garvefen.base.ext.dp

/**
 * dp to whole pixels, e.g. 120f.dpToPx() on a 2.0 screen gives 240.
 */
fun Float.dpToPx(): Int = dp(this)
