/*
 * Hilt_ResultActivity casts its activity component to this type to inject ResultActivity fields.
 */
package com.garvefen.result.ui;

public interface ResultActivity_GeneratedInjector {
  void injectResultActivity(ResultActivity resultActivity);
}
