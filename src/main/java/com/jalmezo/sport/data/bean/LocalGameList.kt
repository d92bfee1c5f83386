/*
 * Adapts a locally defined game to BaseGameList; a missing score is reported as 0, and the type is
 * read from the stored device type on each call.
 */
package com.jalmezo.sport.data.bean

import com.garvefen.base.ext.getPreferences

data class LocalGameList(
        var gameId: Int,
        var gameTitle: String,
        var bkResId: Int ,
        @set:JvmName("setScore")
        var gameScore: Int? = null) : BaseGameList(1) {

    override fun getId(): Int = gameId
    override fun getTitle(): String = gameTitle
    override fun getType(): Int = getPreferences().deviceType

    override fun getScore(): Int = gameScore?:0

    override fun toString(): String {
        return "LocalGameList(gameId=$gameId, gameTitle=$gameTitle, bkResId=$bkResId, score=$gameScore)"
    }
}
