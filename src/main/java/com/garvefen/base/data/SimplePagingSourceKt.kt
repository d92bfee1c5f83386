/*
 * Builds a Paging flow backed by a fresh SimplePagingSource for each invalidation.
 */
@file:JvmName("SimplePagingSourceKt")

package com.garvefen.base.data

import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * Setting initialLoadSize to pageSize keeps the first load the same size as later ones, 20 by
 * default.
 */
fun <T : Any> launchPageData(requestData: suspend (pageIndex: Int, pageSize: Int) -> List<T>, pageSize: Int = 20) =
    Pager(PagingConfig(pageSize, initialLoadSize = pageSize),
        pagingSourceFactory = { SimplePagingSource(requestData) }
    ).flow
