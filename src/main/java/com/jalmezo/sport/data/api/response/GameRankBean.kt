/*
 * One ranking entry; score and rank are kept as text strings.
 */
package com.jalmezo.sport.data.api.response

data class GameRankBean(
    val id: Int,
    val score: String,
    val rank: String,
)
