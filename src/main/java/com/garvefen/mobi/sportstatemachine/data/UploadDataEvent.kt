package com.garvefen.mobi.sportstatemachine.data

/**
 * 国内版运动记录待上传
 * @param sportEnd 运动达到保存距离并已结束
 */
data class UploadDataEvent(val uploadData: Upload, val sportEnd: Boolean)
