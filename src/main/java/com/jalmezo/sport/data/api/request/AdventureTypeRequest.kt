/*
 * Request whose game_type defaults to 2 and chapter_now to 9.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class AdventureTypeRequest(
    val game_type: Int = 2,
    val chapter_now: Int = 9,
) : Request()
