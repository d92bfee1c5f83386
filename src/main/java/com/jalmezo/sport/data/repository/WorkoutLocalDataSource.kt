/*
 * Caches the workout list in the Room database through its workout DAO.
 */
package com.jalmezo.sport.data.repository

import androidx.room.withTransaction
import com.jalmezo.sport.data.api.response.TrainingBean
import com.jalmezo.sport.db.SportDatabase
import javax.inject.Inject

class WorkoutLocalDataSource @Inject constructor(private val db: SportDatabase) : ILocalDataSource {

    suspend fun fetchWorkoutList(): List<TrainingBean> {
        return db.getWorkoutListDao().getAll()
    }

    suspend fun clearAndInsertNewData(list: List<TrainingBean>) {
        // The delete and insert run in one transaction, so readers never see the emptied table and
        // a failed insert rolls the delete back.
        db.withTransaction {
            db.getWorkoutListDao().deleteAll()
            insertWorkoutList(list)
        }
    }

    suspend fun insertWorkoutList(list: List<TrainingBean>) {
        db.getWorkoutListDao().insertAll(list)
    }
}
