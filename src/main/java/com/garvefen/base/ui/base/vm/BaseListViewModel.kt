/*
 * Base ViewModel that turns a page-fetching suspend callback into a Paging flow cached in
 * viewModelScope. Each PagingSource requests page numbers from 0 upward and keeps going while the
 * returned list is non-empty. A thrown Exception becomes a load error.
 */
package com.garvefen.base.ui.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.garvefen.net.bean.ListBean
import kotlinx.coroutines.flow.Flow

/**
 * 一个列表 ViewModel 的基类，用于处理由 ListBean 返回的列表数据及分页。
 * 它提供了一个通用方法来获取由回调处理的分页数据。
 */
abstract class BaseListViewModel : ViewModel() {

    /** 可供子类覆盖的默认页面大小。 */
    open var defaultPageSize: Int = 20

    /**
     * 提供由给定回调加载的分页数据流。
     *
     * @param pageSize 要从数据源检索的每页项目数。默认为 `defaultPageSize`。
     * @param cb 一个挂起函数，接受当前页码和加载大小，返回一个包含列表和分页信息的 `ListBean<T>`。
     * @return 一个 `Flow<PagingData<T>>`，表示分页数据流。
     */
    open fun <T : Any> getPagingData(
        pageSize: Int = defaultPageSize,
        cb: suspend (page: Int, loadSize: Int) -> ListBean<T>
    ): Flow<PagingData<T>> = Pager(
        config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
        pagingSourceFactory = {
            object : PagingSource<Int, T>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
                    return try {
                        // A null key marks the initial load, which starts at page 0.
                        val currentPage = params.key ?: 0
                        // The first load size equals one page. With pageSize 20,
                        // the calls are cb(0, 20), then cb(1, 20), cb(2, 20), and so on.
                        val response = cb.invoke(currentPage, params.loadSize)
                        // Page 0 has no previous key, so backward loading stops there.
                        val previousKey = if (currentPage > 0) currentPage - 1 else null
                        // 列表非空时认为还有下一页
                        val nextKey = if (response.list.isNotEmpty()) currentPage + 1 else null
                        // With 45 items and pageSize 20, pages 0, 1 and 2 return 20, 20 and 5
                        // items; page 3 then comes back empty, so its null nextKey ends the list.
                        LoadResult.Page(
                            data = response.list,
                            prevKey = previousKey,
                            nextKey = nextKey
                        )
                    } catch (e: Exception) {
                        // The failure is returned as an error state for the adapter instead of
                        // being thrown to the flow's collector.
                        LoadResult.Error(e)
                    }
                }

                /**
                 * Returning null makes every refresh start again from page 0, not near the last
                 * viewed position.
                 */
                override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
            }
        }
    ).flow.cachedIn(viewModelScope)
}
