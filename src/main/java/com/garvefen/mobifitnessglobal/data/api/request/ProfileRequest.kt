package com.garvefen.mobifitnessglobal.data.api.request

/**
 * All three sections are required and non-nullable, with no defaults.
 */
data class ProfileRequest(
    val physiologicalData: PhysiologicalData,
    val profile: Profile,
    val email: Email
)
