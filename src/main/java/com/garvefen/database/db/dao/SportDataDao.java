package com.garvefen.database.db.dao;

import com.garvefen.database.db.entity.SportDataEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Rows are matched by startTime. Methods taking a Continuation suspend; delete, updateSportData
 * and sportDataCount block the calling thread instead.
 */
public interface SportDataDao {
  Object insert(SportDataEntity sportData, Continuation<? super Unit> continuation);

  void delete(SportDataEntity sportData);

  Object update(SportDataEntity sportData, Continuation<? super Unit> continuation);

  Object deleteSportData(String sportStartTime, Continuation<? super Unit> continuation);

  void updateSportData(String sportStartTime, String uploadData);

  Object loadAllSportData(Continuation<? super List<? extends SportDataEntity>> continuation);

  Object loadSportData(String startTime, Continuation<? super SportDataEntity> continuation);

  long sportDataCount();
}
