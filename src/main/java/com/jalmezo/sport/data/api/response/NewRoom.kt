/*
 * Pairs an ext string with a group_id string, both non-null.
 */
package com.jalmezo.sport.data.api.response

data class NewRoom(
    val ext:String,
    val group_id:String
)
