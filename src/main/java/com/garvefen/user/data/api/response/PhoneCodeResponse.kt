package com.garvefen.user.data.api.response

import com.garvefen.net.bean.BaseDataRes

//获取手机验证码
data class PhoneCodeResponse (
    val is_register: Boolean //是否已经注册
    ) : BaseDataRes()
