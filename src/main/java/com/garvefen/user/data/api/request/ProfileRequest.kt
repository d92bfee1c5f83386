/*
 * Bundles physiological data with a profile; email is mutable and starts as null.
 */
package com.garvefen.user.data.api.request

data class ProfileRequest(
    val physiologicalData: PhysiologicalData,
    val profile: Profile,
    var email: Email? = null
)
