package com.jalmezo.sport.data.api.request

/**
 * A finished race: the split times of its sections (seconds), the competition type, the total time
 * in seconds and the distance ridden in metres.
 */
data class NewCompetitionUploadRequest(
    val section: List<String>,
    val competition_type: Int,
    val duration: Int,
    val distance: Double?
)
