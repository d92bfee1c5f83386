/*
 * Wraps a mutable list of UserIdResponse entries in a BaseDataRes subclass.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class RandomUserIdResponse(val data: MutableList<UserIdResponse>) : BaseDataRes()
