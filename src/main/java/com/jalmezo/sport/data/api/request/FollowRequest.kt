/*
 * Follow request that carries the from and to ids, type and mobile, all of them required.
 */
package com.jalmezo.sport.data.api.request

data class FollowRequest(
    val from_id:String,
    val type:Int,
    val to_id:String,
    val mobile:String
)
