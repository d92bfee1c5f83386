/*
 * Extension functions subscribe AutoDispose-wrapped Observables and Singles with optional success
 * and error callbacks, so callers pass only the handlers they need.
 */
package com.garvefen.net

import android.content.Context
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy

fun <T> ObservableSubscribeProxy<T>.dealResult(context: Context, onError: ((Throwable) -> Unit)? = null, onNext: ((T) -> Unit)? = null) {
    this.subscribe({
        onNext?.invoke(it)
    }, {
        // Even with onError left null an error consumer is still passed, so failures are silently
        // dropped instead of reaching RxJava's missing-handler error.
        onError?.invoke(it)
    })
}


fun <T> ObservableSubscribeProxy<T>.dealResult(onError: ((Throwable) -> Unit)? = null, onNext: ((T) -> Unit)? = null) {
    this.subscribe({
        onNext?.invoke(it)
    }, {
        onError?.invoke(it)
    })
}


/**
 * For a Single, onNext receives its one success value.
 */
fun <T> SingleSubscribeProxy<T>.dealResult(onError: ((Throwable) -> Unit)? = null, onNext: ((T) -> Unit)? = null) {
    this.subscribe({
        onNext?.invoke(it)
    }, {
        onError?.invoke(it)
    })
}
