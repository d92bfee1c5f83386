/*
 * Game chapter result upload whose device_type defaults from preference at construction.
 */
package com.jalmezo.sport.data.api.request

import com.jalmezo.base.ext.getPreference

data class GamePlayUpload(
    val game_chapter_id: Int,
    val score: Int,
    val state: Int,
    val device_type: Int = getPreference().deviceType,
)
