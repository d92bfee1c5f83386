/*
 * Envelope like BaseBean, but message is non-null and statusCode and timeStamp are Ints.
 */
package com.garvefen.net.bean

data class Response<T>(
        val data: T,
        val message: String,
        val statusCode: Int,
        val timeStamp: Int,
        val version: String
)
