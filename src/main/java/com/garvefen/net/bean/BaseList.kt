/*
 * Holds one value of generic type in a field named list.
 */
package com.garvefen.net.bean

data class BaseList<T>(
        val list: T
)
