/*
 * Contract for injecting dependencies into an H5GameWebActivity instance.
 */
package com.garvefen.mobifitnessglobal.web;

public interface H5GameWebActivity_GeneratedInjector {
  void injectH5GameWebActivity(H5GameWebActivity H5GameWebActivity);
}
