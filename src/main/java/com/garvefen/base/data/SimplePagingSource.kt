/*
 * Paging source that feeds the Paging library with integer page keys, starting at 0, by calling
 * the supplied request function once per page.
 */
package com.garvefen.base.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

open class SimplePagingSource<T : Any>(val requestData:suspend (pageIndex: Int,pageSize:Int)  -> List<T>) : PagingSource<Int, T>() {
    /**
     * Returning null makes a refresh reload from page 0, since load treats a missing key as 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 0
        val pageSize = params.loadSize
        val dataList = requestData(page,pageSize)
        val prevKey = if (page > 1) page - 1 else null
        // An empty result list ends forward paging; otherwise page 3 yields next key 4.
        val nextKey = if (dataList.isNotEmpty()) page + 1 else null
        return LoadResult.Page(dataList, prevKey, nextKey)
    }
}
