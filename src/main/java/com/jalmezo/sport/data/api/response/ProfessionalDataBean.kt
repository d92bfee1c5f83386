/*
 * Holds a type, value and unit, all as strings, without extending BaseDataRes.
 */
package com.jalmezo.sport.data.api.response

data class ProfessionalDataBean(
    val type: String,
    val value: String,
    val unit: String
)
