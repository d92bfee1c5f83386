/*
 * Pairs a required id with a type that defaults to zero.
 */
package com.jalmezo.sport.data.api.request

data class AddFollowingRequest(val type: Int = 0, val id: String)
