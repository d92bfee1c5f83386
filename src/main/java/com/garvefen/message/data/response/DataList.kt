/*
 * Generic holder pairing a success flag with a list that may be null.
 */
package com.garvefen.message.data.response

data class DataList<T>(val list: List<T>?, val success: Boolean)
