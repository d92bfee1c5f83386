package com.garvefen.base.spi;

/**
 * 应用程序
 */
public interface IApp {

    /**
     * 应用名称
     *
     * @return 应用名称
     */
    String getAppName();

    /**
     * 应用图标资源ID
     *
     * @return 应用图标资源ID
     */
    int getAppIcon();
}
