package com.garvefen.mobi.sportstatemachine.data

/**
 * 国际版运动记录待上传 (MainAppService 上传)
 * @param sportEnd 运动达到保存距离并已结束，或为用户选择重新上传的记录
 */
data class SportUploadDataEvent(val uploadData: SportUpload, val sportEnd: Boolean)
