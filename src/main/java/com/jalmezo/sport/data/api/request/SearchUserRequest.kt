/*
 * Requires mobi_id, and because the defaulted type comes first, callers pass mobi_id by name.
 */
package com.jalmezo.sport.data.api.request

data class SearchUserRequest(
    val type: Int = 3,
    val mobi_id: Int
)
