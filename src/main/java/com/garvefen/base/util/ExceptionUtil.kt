/*
 * Turns a caught throwable into a short toast message. The when tests types in order and the first
 * match wins. HTTP, SSL and parsing failures go through toastDebug with fixed text or the
 * exception's own message. Unknown host, timeout, ApiException and anything unmatched go through
 * toast.
 */
package com.garvefen.base.util

import com.garvefen.base.R
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.toastDebug
import com.garvefen.net.ApiException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import org.json.JSONException

object ExceptionUtil {

    /**
     * 异常捕获
     */
    fun catchException(error: Throwable) {
        when (error) {
            /*
            http错误时候
            */
            is HttpException -> {
                // Only 403, 404 and 500 get fixed text; any other status shows the status message
                // Retrofit keeps from the response.
                when (error.code()) {
                    403 -> {
                        toastDebug("请求被服务器拒绝")
                    }
                    404 -> {
                        toastDebug("请求地址不存在")
                    }
                    500 -> {
                        toastDebug("服务器发生错误")
                    }
                    else -> {
                        toastDebug(error.message())
                    }
                }
            }
            /*
            SSL错误
             */
            is SSLException -> {
                // An SSLException with a null message produces no toast at all.
                error.message?.let {
                    toastDebug(it)
                }
            }
            /*
            服务器地址错误
             */
            is UnknownHostException -> {
                toast(getString(R.string.unknown_host))
            }
            /*
            连接超时
             */
            is SocketTimeoutException -> {
                toast(getString(R.string.network_timeout))
            }
            /*
            自定义异常
             */
            is ApiException -> {
                toast(error.message)
            }

            /*
            解析错误
             */
            is JsonParseException,
            is ParseException,
            is JSONException,
            is JsonIOException -> {
                toastDebug("数据解析错误")
            }
            else -> {
                // Any unmatched throwable, such as a plain IOException, reuses the unknown-host
                // string.
                toast(getString(R.string.unknown_host))
            }
        }
    }
}
