package com.garvefen.net

import android.content.Context
import b.v.a.m_2
import b.v.a.o_2

/**
 * Either callback may be null; the lambdas passed to subscribe then simply drop that value or
 * error.
 */
fun <T> o_2<T>.dealResult(context: Context, onError: ((Throwable) -> Unit)? = null, onNext: ((T) -> Unit)? = null) {
    this.subscribe({
        onNext?.invoke(it)
    }, {
        onError?.invoke(it)
    })
}


fun <T> o_2<T>.dealResult(onError: ((Throwable) -> Unit)? = null, onNext: ((T) -> Unit)? = null) {
    this.subscribe({
        onNext?.invoke(it)
    }, {
        onError?.invoke(it)
    })
}


fun <T> m_2<T>.dealResult(onError: ((Throwable) -> Unit)? = null, onNext: ((T) -> Unit)? = null) {
    this.subscribe({
        onNext?.invoke(it)
    }, {
        onError?.invoke(it)
    })
}
