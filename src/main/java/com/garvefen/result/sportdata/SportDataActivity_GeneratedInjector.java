package com.garvefen.result.sportdata;

/**
 * Hilt_SportDataActivity casts its component to this type to inject SportDataActivity.
 */
public interface SportDataActivity_GeneratedInjector {
  void injectSportDataActivity(SportDataActivity sportDataActivity);
}
