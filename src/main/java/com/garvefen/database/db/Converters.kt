package com.garvefen.database.db

import java.sql.Date

/**
 * Stores a java.sql.Date column (Game.createTime) as its epoch milliseconds.
 */
class Converters {
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    fun dateToTimestamp(date: Date?): Long? = date?.time
}
