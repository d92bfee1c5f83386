/*
 * Closes the result screen whenever this no-argument callback is invoked.
 */
package com.garvefen.result.ui

import kotlin.jvm.internal.Lambda

class ResultActivityInitCalorieData1211(private val activity: ResultActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
