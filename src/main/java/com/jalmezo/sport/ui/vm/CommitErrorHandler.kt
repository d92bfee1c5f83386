/*
 * Error sink for Rx subscriptions: hands the throwable to ExceptionUtil, then prints its stack
 * trace.
 */
package com.jalmezo.sport.ui.vm

import com.garvefen.base.util.ExceptionUtil

object CommitErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ExceptionUtil.catchException(error)
        error.printStackTrace()
    }

}
