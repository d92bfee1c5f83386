/*
 * Generic response envelope pairing a payload with message, status code, timestamp and version.
 */
package com.garvefen.net.bean

data class BaseBean<T>(
        val data: T,
        val message: String?,
        val statusCode: String,
        val timeStamp: Long,
        val version: String
)
