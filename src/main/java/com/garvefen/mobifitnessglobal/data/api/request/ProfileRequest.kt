/*
 * Bundles physiological data, a profile and an email into one immutable request object. Its field
 * types come from another package.
 */
package com.garvefen.mobifitnessglobal.data.api.request

import com.garvefen.user.data.api.request.Email
import com.garvefen.user.data.api.request.PhysiologicalData
import com.garvefen.user.data.api.request.Profile

data class ProfileRequest(
    val physiologicalData: PhysiologicalData,
    val profile: Profile,
    val email: Email
)
