/*
 * Wraps one untyped value whose runtime class decides the state: a Failure instance marks an
 * error, a Progress instance marks loading, and anything else counts as success. The companion
 * factories build each state, and fold sends the value to one of three callbacks.
 */
package com.jalmezo.sport.data.api.response

@Suppress("UNCHECKED_CAST")
class HttpResult<out T> constructor(val value: Any?) {

    /**
     * Any other value, including null, counts as success.
     */
    val isSuccess: Boolean get() = value !is Failure && value !is Progress

    val isFailure: Boolean get() = value is Failure

    val isLoading: Boolean get() = value is Progress

    fun exceptionOrNull(): Throwable? = when (value) {
        is Failure -> value.exception
        else -> null
    }

    companion object {
        fun <T> success(value: T): HttpResult<T> =
            HttpResult(value)

        fun <T> failure(exception: Throwable): HttpResult<T> =
            HttpResult(Failure(exception))

        fun <T> progress(currentLength: Long, length: Long, progress: Float): HttpResult<T> =
            HttpResult(Progress(currentLength, length, progress))

        data class Failure(
            val exception: Throwable,
        )

        data class Progress(
            val currentLength: Long,
            val length: Long,
            val progress: Float,
        )
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <R, T> HttpResult<T>.fold(
    onSuccess: (value: T) -> R,
    onLoading: (value: HttpResult.Companion.Progress) -> R,
    onFailure: (exception: Throwable?) -> R,
): R {
    return when {
        isFailure -> onFailure(exceptionOrNull())
        // Failure is checked first; these casts rely on the factory having stored a matching type,
        // since T is not checked at runtime.
        isLoading -> onLoading(this.value as HttpResult.Companion.Progress)
        else -> onSuccess(this.value as T)
    }
}
