package com.garvefen.database.db.dao

import com.garvefen.database.db.entity.SportDataEntity

/**
 * Rows are matched by startTime. The suspend methods run on Room's executor; delete,
 * updateSportData and sportDataCount block the calling thread instead.
 */
interface SportDataDao {
    suspend fun insert(sportData: SportDataEntity)

    fun delete(sportData: SportDataEntity)

    suspend fun update(sportData: SportDataEntity)

    suspend fun deleteSportData(sportStartTime: String?)

    fun updateSportData(sportStartTime: String?, uploadData: String?)

    suspend fun loadAllSportData(): List<SportDataEntity>

    suspend fun loadSportData(startTime: String?): SportDataEntity?

    fun sportDataCount(): Long
}
