package com.garvefen.net.bean

import b.l.e.x.b_2

/**
 * Both lists share element type T; list2 defaults to null, list must always be given.
 */
data class ListBean<T>(
        @field:b_2("list")
        var list: List<T>,
        @field:b_2("video_object_list")
        var list2: List<T>? = null
) : BaseDataRes()
