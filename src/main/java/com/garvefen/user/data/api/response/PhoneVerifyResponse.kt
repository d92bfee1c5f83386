package com.garvefen.user.data.api.response

import com.google.gson.annotations.SerializedName

import com.garvefen.net.bean.BaseDataRes

//验证手机验证码
data class PhoneVerifyResponse(
    @SerializedName("is_registed")
    val isRegistered: Int
) : BaseDataRes()
