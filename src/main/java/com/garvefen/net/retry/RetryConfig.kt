/*
 * Holds retry settings creatable only through the companion factories, since the constructor is
 * private; condition supplies a Single<Boolean>.
 */
package com.garvefen.net.retry

import io.reactivex.Single

data class RetryConfig private constructor(
    val maxRetries: Int,
    val delay: Int,
    val condition: () -> Single<Boolean>
) {
    companion object Extension {
        fun simpleInstance(
            maxRetries: Int = 1,
            delay: Int = 1_000,
            condition: () -> Single<Boolean>
        ) = RetryConfig(maxRetries, delay, condition)

        /**
         * Keeps the defaults of one retry and 1_000 delay, with a condition that always emits
         * false.
         */
        fun none() = simpleInstance { Single.just(false) }
    }
}
