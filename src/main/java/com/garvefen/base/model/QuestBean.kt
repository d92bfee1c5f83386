/*
 * Data record for one quest; values, progress and complete_time are nullable, and only title can
 * be reassigned.
 */
package com.garvefen.base.model

data class QuestBean(
    val id :Int,
    val record_id :Int,
    val values: String?,
    val progress: Double?,
    val icon: String,
    var title: String,
    val credit: Int,
    val type: Int,
    val complete_time: String?,
    val real_credit: Int
)
