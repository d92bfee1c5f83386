package com.jalmezo.sport.data.api.request

/**
 * Items asked for per page; a shorter page is the last one.
 */
val PAGE_SIZE = 20

/**
 * The page a paged list asks for next. Pages count from 0, as the app's other paged requests do.
 */
class PageInfo {
    var page = FIRST_PAGE

    val isFirstPage: Boolean
        get() = page == FIRST_PAGE

    @JvmName("firstPage")
    fun isFirstPage(): Boolean = isFirstPage

    fun nextPage() {
        page++
    }

    fun reset() {
        page = FIRST_PAGE
    }

    private companion object {
        const val FIRST_PAGE = 0
    }
}
