package com.garvefen.database.db

import androidx.room.RoomDatabase
import com.garvefen.database.db.dao.DeviceDao
import com.garvefen.database.db.dao.FileDao
import com.garvefen.database.db.dao.GameDao
import com.garvefen.database.db.dao.SportDataDao

/**
 * The app database (version 10): tables device, sportData, File and Game. AppDatabase_Impl holds
 * the schema and supplies the DAOs; Room.databaseBuilder finds it by name.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao

    abstract fun sportDataDao(): SportDataDao

    abstract fun FileDao(): FileDao

    abstract fun GameDao(): GameDao
}
