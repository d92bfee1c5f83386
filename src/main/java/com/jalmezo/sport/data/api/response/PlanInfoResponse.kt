/*
 * Carries a list of image strings together with a count.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class PlanInfoResponse(
        val image_list: List<String>,
        val num: Int
): BaseDataRes()
