/*
 * Data record pairing a Long preDate with an isShare flag.
 */
package com.garvefen.base.model

data class SharePreBean(
    val preDate: Long,
    val isShare: Boolean
)
