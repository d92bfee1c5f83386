/*
 * Room database base type whose single abstract member returns the TrainingDao.
 */
package com.jalmezo.sport.db;

import androidx.room.RoomDatabase;

import app.training.data.TrainingDao;

public abstract class SportDatabase extends RoomDatabase {
    public abstract TrainingDao getWorkoutListDao();
}
