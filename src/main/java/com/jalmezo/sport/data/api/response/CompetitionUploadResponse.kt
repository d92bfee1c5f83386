/*
 * Holds two integer ranks, ever_rank and now_rank, with no defaults.
 */
package com.jalmezo.sport.data.api.response

data class CompetitionUploadResponse(
        val ever_rank:Int,
        val now_rank:Int
)
