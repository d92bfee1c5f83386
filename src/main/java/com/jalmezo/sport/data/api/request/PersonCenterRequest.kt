/*
 * Bundles three required integers, from_id, mobi_id and device_type, none of which has a default.
 */
package com.jalmezo.sport.data.api.request

data class PersonCenterRequest(
    val from_id: Int,
    val mobi_id: Int,
    val device_type: Int
    )
