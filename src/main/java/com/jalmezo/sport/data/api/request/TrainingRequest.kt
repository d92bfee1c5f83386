package com.jalmezo.sport.data.api.request

/**
 * The body of the training calls: the workout (training_id) for detail, collect, delete and
 * complete, the section (official, share, favorite, created) and page for a section's list, and
 * the current device type, which the section list and its count are filtered by. Unset fields
 * stay out of the JSON.
 */
data class TrainingRequest(
    val calories: Int? = null,
    val training_id: Int? = null,
    val trainingSectionsType: String? = null,
    val currentPage: Int? = null
) : DeviceTypeRequest()
