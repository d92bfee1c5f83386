/*
 * Holds one success flag for responses whose only outcome is true or false.
 */
package com.garvefen.net.bean

data class BooleanBean(
        val success: Boolean
)
