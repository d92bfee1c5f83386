/*
 * Holds one game score record. The id sits outside the constructor, so equals and copy ignore it,
 * and createTime defaults to the moment of construction.
 */
package com.garvefen.database.db.entity

import java.sql.Date

data class GameEntity(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameChapterId: Int = 0,
    var score: Int = 0,
    var totalScore: Int = 0,
    var createTime: java.sql.Date = Date(java.util.Date().time)
) {
    var id:Long = 0L
}
