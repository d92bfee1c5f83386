/*
 * Holds one integer read from the JSON key "max_day".
 */
package com.jalmezo.sport.data.api.response

data class Days(val max_day: Int)
