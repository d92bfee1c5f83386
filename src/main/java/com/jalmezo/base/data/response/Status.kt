package com.jalmezo.base.data.response

/**
 * State of a Resource. Observers test SUCCESS by ordinal 0.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
