package com.garvefen.result.data.response

import com.garvefen.net.bean.BaseDataRes

/**
 * The item bound to the result_item_scan data-binding layout (variable "item").
 */
class SecondResponse : BaseDataRes()
