package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * The answer of common_settings; nothing reads its content.
 */
class ScenesListBean : BaseDataRes()
