package com.garvefen.mobi.sportstatemachine.data

/**
 * 运动记录已上传并从本地删除
 */
class UploadDataDone
