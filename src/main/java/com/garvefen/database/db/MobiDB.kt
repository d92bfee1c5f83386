package com.garvefen.database.db

import androidx.room.Room
import com.blankj.utilcode.util.Utils

/**
 * The one AppDatabase of the app, opened on first use in the application's database folder.
 */
object MobiDB {
    private const val DATABASE_NAME = "mobi.db"

    val database: AppDatabase by lazy {
        Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, DATABASE_NAME).build()
    }

    @JvmName("obtainDatabase")
    fun getDatabase(): AppDatabase = database
}
