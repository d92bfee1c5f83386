package com.garvefen.base.spi;

import android.content.Context;

import kotlin.Pair;

/**
 * 路由协约: opens a route (an app path, a web url or a deep link) with query parameters.
 */
public interface IRoute {

    void navigation(Context context, String route, Pair<String, ? extends Object>... queryParameters);
}
